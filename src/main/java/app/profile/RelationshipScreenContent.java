/*
 * Holds every argument of a profileForm call and replays that call when it is invoked with a
 * composer, so the form can be composed again with the same captured inputs. apply does not use
 * the incoming changed flags. It passes the result of updateChangedFlags(1) instead, so the
 * replayed call never carries the original caller's argument-change bits. All state lives in final
 * fields set once by the constructor.
 */
package app.profile;

import android.content.Context;

import app.account.ui.ProfileEditUiState;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;

import core.Unit;

import runtime.Composer;
import runtime.ComposerKt;

import ui.Modifier2;

public final class RelationshipScreenContent implements Transform2 {
   public final Context context;
   public final ProfileEditUiState state;
   public final Transform1 onNavigateBack;
   public final Transform1 onOpenDetail;
   public final Transform1 onSelect;
   public final Transform1 onDismiss;
   public final Producer0 viewModelFactory;
   public final Transform1 onRetry;
   public final Producer0 onAction;
   public final Producer0 onEdit;
   public final Producer0 onRemove;
   public final Transform1 onShare;
   public final Producer0 onFilter;
   public final Transform1 onSort;
   public final Transform2 content;
   public final Transform3 header;
   public final Producer0 footer;
   public final Transform2 banner;
   public final Transform2 toolbar;
   public final Transform1 dialog;
   public final Transform2 menu;
   public final Transform2 sheet;
   public final Transform1 snackbar;
   public final Modifier2 modifier;
   public final Producer0 emptyState;
   public final Transform1 fab;
   public final Producer0 errorState;

   /**
    * Each argument is stored by reference into its own field, so the replayed call receives the
    * same instances that were captured.
    */
   public RelationshipScreenContent(
      Context context,
      ProfileEditUiState state,
      Transform1 onNavigateBack,
      Transform1 onOpenDetail,
      Transform1 onSelect,
      Transform1 onDismiss,
      Producer0 viewModelFactory,
      Transform1 onRetry,
      Producer0 onAction,
      Producer0 onEdit,
      Producer0 onRemove,
      Transform1 onShare,
      Producer0 onFilter,
      Transform1 onSort,
      Transform2 content,
      Transform3 header,
      Producer0 footer,
      Transform2 banner,
      Transform2 toolbar,
      Transform1 dialog,
      Transform2 menu,
      Transform2 sheet,
      Transform1 snackbar,
      Transform1 fab,
      Producer0 emptyState,
      Producer0 errorState,
      Modifier2 modifier,
      int flags
   ) {
      this.context = context;
      this.state = state;
      this.onNavigateBack = onNavigateBack;
      this.onOpenDetail = onOpenDetail;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.viewModelFactory = viewModelFactory;
      this.onRetry = onRetry;
      this.onAction = onAction;
      this.onEdit = onEdit;
      this.onRemove = onRemove;
      this.onShare = onShare;
      this.onFilter = onFilter;
      this.onSort = onSort;
      this.content = content;
      this.header = header;
      this.footer = footer;
      this.banner = banner;
      this.toolbar = toolbar;
      this.dialog = dialog;
      this.menu = menu;
      this.sheet = sheet;
      this.snackbar = snackbar;
      this.fab = fab;
      this.emptyState = emptyState;
      this.errorState = errorState;
      this.modifier = modifier;
   }

   @Override
   public Object apply(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // This value takes the place of the caller's flags as profileForm's last argument.
      int updatedFlags = ComposerKt.updateChangedFlags(1);
      // The arguments follow the constructor's order rather than the field declaration order: fab
      // comes before emptyState and modifier comes last. Several neighbours share a type, such as
      // the Producer0 onAction, onEdit and onRemove, so a swapped pair would still compile but
      // would route the callbacks to the wrong places.
      ProfileComposablesKt.profileForm(
         this.context,
         this.state,
         this.onNavigateBack,
         this.onOpenDetail,
         this.onSelect,
         this.onDismiss,
         this.viewModelFactory,
         this.onRetry,
         this.onAction,
         this.onEdit,
         this.onRemove,
         this.onShare,
         this.onFilter,
         this.onSort,
         this.content,
         this.header,
         this.footer,
         this.banner,
         this.toolbar,
         this.dialog,
         this.menu,
         this.sheet,
         this.snackbar,
         this.fab,
         this.emptyState,
         this.errorState,
         this.modifier,
         composer,
         updatedFlags
      );
      return Unit.INSTANCE;
   }
}
