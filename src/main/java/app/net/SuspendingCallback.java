/*
 * Stores the value delivered when a suspended call resumes, marks the frame as resumed, then
 * re-enters LazyServices.drainChannel with itself so that call can continue from its saved label.
 */
package app.net;

import app.coroutines.Continuation;

import app.coroutines.internal.SuspendFrame;

import app.data.EntityInsertAdapter;

import app.http.RequestBody;

import app.support.LazyServices;

public final class SuspendingCallback extends SuspendFrame {

  public EntityInsertAdapter frame;

  public RequestBody scope;

  public Object result;

  public int label;

  public SuspendingCallback(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Keeps the resumption value for the re-entered call to read.
    this.result = obj;
    // Sign bit marks the frame as resumed.
    this.label |= Integer.MIN_VALUE;
    return LazyServices.drainChannel(null, this);
  }
}
