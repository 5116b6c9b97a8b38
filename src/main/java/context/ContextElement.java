/*
 * Keeps a persistent chain of values keyed by KClass. Lookups walk from the head, and updates
 * return a new head instead of changing any node, reusing untouched tails. Removing a key before
 * prepending it keeps each key at most once in the chain.
 */
package context;

import app.chat.ContextNode;

import app.compose.MixedLambda;

import app.support.ClassMapping;

import kotlin.jvm.internal.Intrinsics;
import runtime.KClass;

import sequences.SequenceUtils;

import collections.ListUtils;

public final class ContextElement extends ContextNode {
    public final KClass key;
    public final Object value;
    public final ContextNode next;

    public ContextElement(KClass key, Object value, ContextNode next) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(next, "next");
        this.key = key;
        this.value = value;
        this.next = next;
    }

    @Override
    public Object getLocal(KClass kClass) {
        // A match casts the stored value to the key's Java class, so a value of another type fails
        // with ClassCastException.
        if (kClass.equals(this.key)) {
            return ClassMapping.javaClassOf(kClass).cast(this.value);
        }
        return this.next.getLocal(kClass);
    }

    @Override
    public ContextNode setLocal(KClass kClass, Object obj) {
        ContextNode node = this;
        KClass key = this.key;
        boolean equals = kClass.equals(key);
        ContextNode next = this.next;
        // a matching key drops this element; otherwise the key is removed further down the chain
        if (!equals) {
            ContextNode newNext = next.setLocal(kClass, null);
            // If the tail comes back unchanged, this node itself is reused. For example, setting
            // B:2 on A:1 gives B:2 then A:1, and setting A:5 on that gives A:5 then B:2.
            next = newNext != next ? new ContextElement(key, this.value, newNext) : node;
        }
        if (obj != null) {
            return new ContextElement(kClass, obj, next);
        }
        return next;
    }

    @Override
    public String toString() {
        return ListUtils.joinToString(ListUtils.toList(SequenceUtils.asIterable(SequenceUtils.generateSequence(this, new MixedLambda(21)))), null, "{", "}", new MixedLambda(22), 25);
    }
}
