/*
 * Resume state for AccountRepository.collectFamilyInfo. q stores the incoming value and flags
 * label, then calls collectFamilyInfo again with null and this object, and returns its value
 * without wrapping.
 */
package app.coroutine;

import app.account.ui.AccountRepository;
import app.database.entity.FamilyInfo;
import app.flow.FlowItem;
import java.util.Collection;
import java.util.Iterator;

public final class AccountFamilyContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public FlowItem flowItem;
    public Collection destination;
    public Iterator iterator;
    public FamilyInfo familyInfo;
    public Collection families;
    public int index;
    public int size;
    public int total;
    public int state;
    public final AccountRepository accountRepository;

    public AccountFamilyContinuation(AccountRepository accountRepository, qm.c_2 continuation) {
        super(continuation);
        this.accountRepository = accountRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes -2147483647 and the step
        // number stays readable.
        this.label |= Integer.MIN_VALUE;
        return this.accountRepository.collectFamilyInfo(null, this);
    }
}
