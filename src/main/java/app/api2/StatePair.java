/*
 * Pairs a TokenRefresher with a JsonParserImpl in final fields, read back through static
 * accessors. getContinuation returns the parser typed as the JsonParser interface.
 */
package app.api2;

import app.callbacks.TokenRefresher;
import app.json.serializers.JsonParser;
import app.json.serializers.JsonParserImpl;

public final class StatePair {

  public final TokenRefresher state;

  public final JsonParserImpl continuation;

  public StatePair(TokenRefresher state, JsonParserImpl continuation) {
    this.state = state;
    this.continuation = continuation;
  }

  public static final JsonParser getContinuation(StatePair statePair) {
    return statePair.continuation;
  }

  public static final TokenRefresher getState(StatePair statePair) {
    return statePair.state;
  }
}
