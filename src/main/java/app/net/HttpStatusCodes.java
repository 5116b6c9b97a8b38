/*
 * Holds a fixed set of HTTP status codes, with redirects 300 and 301 alongside several 4xx and 5xx
 * codes.
 */
package app.net;

import java.util.Set;

import app.http.CacheRule;

import app.lang.SetFactory;

public final class HttpStatusCodes implements CacheRule {

  public static final Set<Integer> errorStatusCodes = SetFactory.setOf(new Integer[] {300, 301, 404, 405, 410, 414, 501});
}
