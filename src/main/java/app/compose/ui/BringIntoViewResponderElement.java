/*
 * Links a layout node to a responder: d creates a BringIntoViewResponderNode holding this
 * element's responder. h moves an existing node from its old responder's nodes collection to this
 * element's one, then stores the new reference. Two elements are equal exactly when their
 * responders are equal, so an element with an unchanged responder compares equal.
 */
package app.compose.ui;

import kotlin.jvm.internal.Intrinsics;

import o4.w0_2;

import p3.o_2;

final class BringIntoViewResponderElement extends w0_2 {
    public final BringIntoViewResponder responder;

    public BringIntoViewResponderElement(BringIntoViewResponder bringIntoViewResponder) {
        this.responder = bringIntoViewResponder;
    }

    @Override
    public final o_2 d() {
        BringIntoViewResponderNode bringIntoViewResponderNode = new BringIntoViewResponderNode();
        bringIntoViewResponderNode.responder = this.responder;
        return bringIntoViewResponderNode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BringIntoViewResponderElement) && Intrinsics.areEqual(this.responder, ((BringIntoViewResponderElement) obj).responder);
    }

    @Override
    public final void h(o_2 node) {
        BringIntoViewResponderNode bringIntoViewResponderNode = (BringIntoViewResponderNode) node;
        BringIntoViewResponder bringIntoViewResponder = bringIntoViewResponderNode.responder;
        if (bringIntoViewResponder != null) {
            // Removing first means a node that switches responders does not stay registered with
            // the old one. When old and new are the same object, the node is removed and then
            // added back.
            bringIntoViewResponder.nodes.l(bringIntoViewResponderNode);
        }
        BringIntoViewResponder bringIntoViewResponder2 = this.responder;
        if (bringIntoViewResponder2 != null) {
            bringIntoViewResponder2.nodes.b(bringIntoViewResponderNode);
        }
        bringIntoViewResponderNode.responder = bringIntoViewResponder2;
    }

    public final int hashCode() {
        return this.responder.hashCode();
    }
}
