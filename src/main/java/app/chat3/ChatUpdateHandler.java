/*
 * Carries a fixed set of chat screen inputs: a modifier, an options map, three flags and six
 * callbacks. Each time it is applied to a render scope, it passes them unchanged to
 * ChatScreenKt.ChatScaffold. The stored values come from the constructor and stay final
 * afterwards.
 */
package app.chat3;

import app.chat.ChatScreenKt;
import app.core.Unit;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.state.RenderFlags;
import app.state.RenderScope;
import app.ui.Modifier2;

import java.util.Map;

public final class ChatUpdateHandler implements Transform2 {
   public final Modifier2 store;
   public final Map options;
   public final boolean enabled;
   public final boolean verbose;
   public final boolean strict;
   public final Producer0 onStart;
   public final Producer0 onStop;
   public final Transform1 onTick;
   public final Producer0 onError;
   public final Transform1 onDone;
   public final Producer0 onCancel;

   public ChatUpdateHandler(Modifier2 store, Map options, boolean enabled, boolean verbose, boolean strict, Producer0 onStart, Producer0 onStop, Transform1 onTick, Producer0 onError, Transform1 onDone, Producer0 onCancel, int flags) {
      this.store = store;
      this.options = options;
      this.enabled = enabled;
      this.verbose = verbose;
      this.strict = strict;
      this.onStart = onStart;
      this.onStop = onStop;
      this.onTick = onTick;
      this.onError = onError;
      this.onDone = onDone;
      this.onCancel = onCancel;

   }

   @Override
   public final Object apply(Object scope, Object changed) {
      RenderScope renderScope = (RenderScope) scope;
      ((Integer) changed).getClass();
      int updatedFlags = RenderFlags.update(1);
      ChatScreenKt.ChatScaffold(this.store, this.options, this.enabled, this.verbose, this.strict, this.onStart, this.onStop, this.onTick, this.onError, this.onDone, this.onCancel, renderScope, updatedFlags);
      return Unit.INSTANCE;
   }



}
