/*
 * Interface exposing the ElvoTraDefaults singleton as an implicitly static constant.
 */
package app.syteno;

public interface ElvoTraProvider {
  ElvoTraDefaults getDefaults = ElvoTraDefaults.INSTANCE;
}
