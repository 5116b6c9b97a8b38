/*
 * Stores a resumable call's progress. label records where parse stopped, and the saved fields
 * carry its locals from one suspension to the next.
 */
package app.json;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import model.Snapshot;
import parsing.PrefixKeyValueParser;

// Holds the suspended state of PrefixKeyValueParser.parse.
public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public Snapshot savedSnapshot;
    public final PrefixKeyValueParser parser;
    public int label;
    public PrefixKeyValueParser savedParser;
    public String savedKey;
    public LinkedHashMap savedMap;
    public int savedInt;

    public ContinuationState(PrefixKeyValueParser prefixKeyValueParser, Continuation continuation) {
        super(continuation);
        this.parser = prefixKeyValueParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before calling parse again marks this object as one being
        // resumed, following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return PrefixKeyValueParser.parse(this.parser, null, this);
    }
}
