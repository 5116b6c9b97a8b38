/*
 * Declares nothing; it is an abstract step from k that m_2 extends.
 */
package kn;

public abstract class l extends k {
}
