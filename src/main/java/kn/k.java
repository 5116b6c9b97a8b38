/*
 * Adds no members; it only places itself between j_2 and l in an abstract class chain.
 */
package kn;

public abstract class k extends j_2 {
}
