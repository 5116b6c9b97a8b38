/*
 * Empty abstract class extending l, so subclasses get only what k and j_2 provide.
 */
package kn;

public abstract class m_2 extends l {
}
