/*
 * Contract for objects that accept an ObjectHolder through dispatch.
 */
package app.chat;

public interface Dispatcher {
    void dispatch(app.holder2.ObjectHolder objectHolder);
}
