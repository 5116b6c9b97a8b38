/*
 * Holds the saved state of a suspended ItemUploader.uploadItems call; when resumed, q stores the
 * incoming value and re-enters uploadItems with two nulls and this object.
 */
package app.database.dao;

import java.util.List;

public final class PrimaryCareDaoContinuation extends sm.c_2 {

    public final ItemUploader owner;
    public Object result;
    public int stateFlags;
    public ItemUploader dao;
    public List items;

    public PrimaryCareDaoContinuation(ItemUploader owner, sm.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // sign bit flags the call as resumed before re-entering the suspend function
        stateFlags |= 0x80000000;
        return ItemUploader.uploadItems(owner, null, null, this);
    }
}
