/*
 * Four thickness kinds, each carrying a fixed int code from 0 to 3 returned by getValue.
 */
package app.support;

public enum ThicknessType implements DataFactory {
  TYPE_UNKNOWN(0),
  TYPE_THIN(1),
  TYPE_THICK(2),
  TYPE_GMV(3);

  public final int value;

  private ThicknessType(int value) {
    this.value = value;
  }

  @Override
  public final int getValue() {
    return value;
  }
}
