/*
 * Keeps a scanned join payload as a raw list that callers reset with clear and normalize with
 * nullConv before reading.
 */
package net.elrivex.mysos.barcode;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a scanned join QR payload: a JSON array parsed by Gson into a raw list. A join code has three
 * elements (token, tenant name, locale); Gson gives numbers as Double and strings as String.
 */
public class QrCodeJoinModel {
    public List list = new ArrayList();

    /**
     * Drops the payload of an earlier scan.
     */
    public void clear() {
        // A new list is assigned instead of emptying the old one, so lists handed out earlier keep
        // their elements.
        list = new ArrayList();
    }

    /**
     * Turns a null list into an empty one and null elements (JSON null) into "", so callers can
     * call toString on every element.
     */
    @SuppressWarnings("unchecked")
    public void nullConv() {
        if (list == null) {
            list = new ArrayList();
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == null) {
                // Example: [token, null, "ja"] becomes [token, "", "ja"].
                list.set(i, "");
            }
        }
    }
}
