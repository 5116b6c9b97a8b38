/*
 * Bundles many unrelated three-argument callbacks into one Function3 class, where the kind value
 * fixed at construction picks which body invoke runs: 29 numbered branches plus a fallback for
 * every other kind. The first and second fields hold the captured values, and each branch casts
 * them to the types it needs, so building an instance with the wrong pairing fails with a
 * ClassCastException on the first invoke. Most branches treat arg1 as the composer and arg2 as an
 * Int bit mask, and draw an action button, list or loading box. The others are plain callbacks:
 * some forward arguments to a stored function, kind 5 returns a Float, kind 17 returns the result
 * of i4.j0_2.b, kind 19 sets a typeface span, and kind 25 extends a route string.
 */
package app.elvotra

import app.core.DeferredAction
import alarm.AlarmEditState
import alarm.AlarmListState
import alarm.AlarmSingletons
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import components.CommonComponents
import detail.DetailFormState
import detail.DetailState
import entry.EntryAction
import entry.EntryComponents
import entry.EntryListState
import entry.UiState
import form.FormState
import group.GroupAction
import group.GroupComponents
import group.GroupDetailState
import group.GroupFormState
import group.GroupListState
import linkcontent.LinkContentState
import list.ListComponents
import list.ListScreenState
import list.ListState
import menu.MenuComponents
import app.fenralia.MenuItemClickEvents
import menu.MenuListState
import app.fenralia.UserUiState
import net.elrivex.mysos.R
import notice.NoticeState
import overview.OverviewComponents
import overview.OverviewState
import record.RecordDetailState
import send.SendFormState
import send.SendTargetState
import setting.SettingFormState
import title.TitleState

/**
 * Several three-argument lambdas in one class; [kind] selects the body that runs.
 */
class ComposeBlock(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Sets kind 1 and stores the arguments in swapped order: ComposeBlock(a, b) gives first = b
     * and second = a. Branch 1 then passes second before first to bg.b2_2.b, so a gets back its
     * place as the first function argument there.
     */
    constructor(second: Function0<*>, first: Function0<*>) : this(1, first, second)

    /**
     * Every branch reads its inputs by position, so callers must pass arguments in the order and
     * types that the kind's branch casts to. All branches return Unit except kind 5, which returns
     * a Float, and kind 17, which returns the value built by i4.j0_2.b.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        // Both values are read on every call, whatever the kind. empty is the marker that
        // composer.M() is compared against before a cached object is rebuilt, and modifier is the
        // base value that the padding and list branches build on.
        val empty = b3.p_2.a
        val modifier = p3.m_2.b

        // Every kind from 0 to 28 has its own branch. Any other value, including a negative one,
        // falls through to the OverviewState branch at the end.
        when (this.kind) {
            0 -> {
                val state = this.first as TitleActionState
                val onAction = this.second as Function0<*>
                arg0 as y1.y1_2
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                // The mask test sends R the low bit and whether the 0x11 bits differ from exactly
                // 16. With changed = 16 the second argument is false, and with changed = 17 or 0
                // it is true. When R returns false, U is called and nothing is drawn.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val actionText = state.actionText
                    // A null actionText draws nothing but still opens and closes a group under its
                    // own key. Each a0 key in this file belongs to a single branch and is always
                    // closed by q(false).
                    if (actionText == null) {
                        composer.a0(-631919549)
                        composer.q(false)
                    } else {
                        composer.a0(-631919548)
                        // Always passes false as the last argument, while other branches pass
                        // canSave or canSend in that slot.
                        CommonComponents.TextActionButton(0, 3, composer, onAction, actionText, null, false)
                        composer.q(false)
                    }
                } else composer.U()
                return Unit
            }

            1 -> {
                val secondAction = this.second as Function0<*>
                val firstAction = this.first as Function0<*>
                val paddingValues = arg0 as y1.n1_2
                val composer = arg1 as b3.v_2
                var changed = arg2 as Int
                // The 4-or-2 bits are merged in only when bits 1 and 2 of changed are both clear,
                // and they depend on composer.f(paddingValues). Example: changed = 0 with f true
                // gives 4, and (4 and 0x13) = 4 != 18, so R gets true. If the caller passes 18,
                // bits 1 and 2 are already set (18 and 6 = 2), so nothing is added and the second
                // argument is false.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(paddingValues)) 4 else 2)
                }

                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    bg.b2_2.b(0, composer, secondAction, firstAction, y1.e_2.A(modifier, paddingValues))
                } else composer.U()
                return Unit
            }

            2 -> {
                val state = this.first as b3.f1_2
                val onLink = this.second as Function4<Any?, Any?, Any?, Any?, *>
                val url = arg0 as String
                val title = arg1 as String?
                val flag = arg2 as Boolean

                // The state holder is read when the callback fires, not when the instance is
                // built. If contentId is null, onLink is not called and the link tap is dropped.
                val contentId = (state.value as LinkContentState).contentId
                if (contentId != null) {
                    onLink(url, title, flag, contentId)
                }
                return Unit
            }

            3 -> {
                val state = this.first as RecordDetailState
                val onEdit = this.second as Function3<*, *, *, *>
                arg0 as y1.y1_2
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The button appears only when the record is editable and a record exists.
                    // Otherwise an empty group is opened and closed, so the two outcomes stay
                    // under different keys.
                    if (state.isEditable && state.record != null) {
                        composer.a0(-1968447623)
                        val editText = bg.me_2.a(R.string.com_btn_edit, composer)
                        // Uses h for the state but f for onEdit. Either one reporting a change
                        // forces a new click action.
                        val invalid = composer.f(onEdit) or composer.h(state)

                        // The cached action is reused unless the inputs changed or the slot still
                        // holds the empty marker. When it is rebuilt, k0 stores the new
                        // DeferredAction so later calls can reuse it.
                        var onClick = composer.M()
                        if (invalid || onClick === empty) {
                            onClick = DeferredAction(10, onEdit, state)
                            composer.k0(onClick)
                        }
                        CommonComponents.TextActionButton(0, 3, composer, onClick as Function0<*>, editText, null, false)
                        composer.q(false)
                    } else {
                        composer.a0(-1967959435)
                        composer.q(false)
                    }
                } else composer.U()
                return Unit
            }

            4 -> {
                val state = this.first as SendFormState
                val onSend = this.second as Function0<*>
                arg0 as y1.y1_2
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (!composer.R(changed and 1, (changed and 0x11) != 16)) {
                    composer.U()
                } else {
                    // Enabled only while state.canSend is true. onSend is passed straight through,
                    // with no cached wrapper.
                    CommonComponents.TextActionButton(0, 1, composer, onSend, bg.me_2.a(R.string.com_btn_send, composer), null, state.canSend)
                }
                return Unit
            }

            5 -> {
                val pagerState = this.first as d2.e0_2
                val layoutDirection = this.second as l5.m_2
                val velocity = arg0 as Float
                var lowerBound = arg1 as Float
                val upperBound = arg2 as Float

                // The starting direction comes from bg.hf_2.b with the velocity. The check below
                // inverts it only for layouts that are not vertical.
                var forward = bg.hf_2.b(pagerState, velocity)
                // Horizontal layouts that are not left-to-right flip the direction
                if (pagerState.l().e != u1.u1_2.Vertical && layoutDirection != l5.m_2.Ltr) {
                    forward = !forward
                }
                val pageSize = pagerState.l().b
                // A page size of 0 gives offset 0 instead of dividing by zero. fraction keeps only
                // the part after the decimal point: an offset of 2.7 gives 0.7, and -1.3 gives
                // about -0.3.
                val offset = if (pageSize == 0) 0.0f else bg.hf_2.a(pagerState) / pageSize
                val fraction = offset - offset.toInt()
                val density = pagerState.q
                var direction = 0
                // Velocity whose magnitude is at or above the threshold from density.X picks a
                // direction: positive gives 1 and returns upperBound, negative gives 2 and returns
                // lowerBound unchanged. Slower velocity leaves direction at 0 and falls to the
                // position rules below.
                if (!(Math.abs(velocity) < density.X(v1.k.a))) {
                    direction = if (velocity > 0.0f) 1 else 2
                }
                if (direction == 0) {
                    // With slow velocity, a fraction past half (for example 0.7) follows forward.
                    // Otherwise, an offset at least as large as the ratio in the next condition
                    // takes the opposite of forward. Failing both, the bound with the larger
                    // magnitude wins, and a tie goes to upperBound.
                    val useUpper = if (Math.abs(fraction) > 0.5f) {
                        forward
                    } else if (Math.abs(offset) >= Math.abs(
                            Math.min(pagerState.q.X(d2.h0_2.a), pagerState.n() / 2.0f) / pagerState.n())) {
                        !forward
                    } else {
                        !(Math.abs(lowerBound) < Math.abs(upperBound))
                    }
                    if (useUpper) {
                        lowerBound = upperBound
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0.0f
                    }
                } else {
                    lowerBound = upperBound
                }
                return lowerBound
            }

            6 -> {
                val state = this.first as DetailState
                val onEdit = this.second as Function1<*, *>
                arg0 as y1.y1_2
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Unlike branch 3, the button is always drawn here, and canEdit only decides
                    // whether it is enabled.
                    val canEdit = state.canEdit

                    val editText = bg.me_2.a(R.string.com_btn_edit, composer)
                    val invalid = composer.f(onEdit) or composer.f(state)

                    var onClick = composer.M()
                    // The cached DeferredAction, built with code 22, is rebuilt when onEdit or the
                    // state compares as changed through f, or when the slot is still empty.
                    if (invalid || onClick === empty) {
                        onClick = DeferredAction(22, onEdit, state)
                        composer.k0(onClick)
                    }
                    CommonComponents.TextActionButton(0, 1, composer, onClick as Function0<*>, editText, null, canEdit)
                } else composer.U()
                return Unit
            }

            7 -> {
                val onSave = this.second as Function0<*>
                val state = this.first as DetailFormState

                arg0 as y1.y1_2
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Enabled only while state.canSave is true. onSave is passed straight through.
                    CommonComponents.TextActionButton(0, 1, composer, onSave, bg.me_2.a(R.string.com_btn_save, composer), null, state.canSave)
                } else composer.U()
                return Unit
            }

            8 -> {
                val onSave = this.second as Function0<*>
                val state = this.first as AlarmEditState

                arg0 as y1.y1_2
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Same button as branch 7, but the enabled flag comes from
                    // AlarmEditState.canSave.
                    CommonComponents.TextActionButton(0, 1, composer, onSave, bg.me_2.a(R.string.com_btn_save, composer), null, state.canSave)
                } else composer.U()
                return Unit
            }

            9 -> {
                val onClick = this.second as Function0<*>
                val timeText = this.first as String?

                arg0 as a2.d_2
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The first argument is built from the base modifier with 1f through
                    // y1.b2_2.b. timeText may be null and is passed unchanged, and onClick handles
                    // taps on the whole row.
                    CommonComponents.ListItemRow(y1.b2_2.b(modifier, 1f), bg.me_2.a(R.string.lb_alarm_time, composer),
                        timeText, null, AlarmSingletons.trailingContent, null, null, false, null, false, onClick, composer, 24582, 0, 1000)
                } else composer.U()
                return Unit
            }

            10 -> {
                val onAdd = this.second as Function0<*>
                val state = this.first as AlarmListState

                arg0 as y1.y1_2
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val canAdd = state.canAdd
                    // The add button is disabled whenever state.canAdd is false. onAdd is passed
                    // straight through.
                    CommonComponents.TextActionButton(0, 1, composer, onAdd, bg.me_2.a(R.string.com_btn_add, composer), null, canAdd)
                } else composer.U()
                return Unit
            }

            11 -> {
                val onClick = this.second as Function0<*>
                val state = this.first as UiState
                arg0 as a2.d_2
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val profile = state.profile
                    // A null profile passes a null summary instead of skipping the header, so the
                    // header is drawn in every case and only its first value can be missing.
                    EntryComponents.EntryHeader(profile?.summary, state.details, onClick, null, composer, 0)
                } else composer.U()
                return Unit
            }

            12 -> {
                val onResult = this.first as Function4<Any?, Any?, Any?, Any?, *>
                val targetState = this.second as SendTargetState
                val index = arg0 as Int
                // Passes the index and the two strings through unchanged, plus the target read
                // from targetState at the moment of the call. A null arg1 or arg2 is allowed, but
                // a non-Int arg0 throws.
                onResult(index, arg1 as String?, arg2 as String?, targetState.target)
                return Unit
            }

            13 -> {
                val state = this.first as EntryListState
                val onEntryEvent = this.second as Function1<*, *>

                val paddingValues = arg0 as y1.n1_2
                val composer = arg1 as b3.v_2
                var changed = arg2 as Int

                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(paddingValues)) 4 else 2)
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    // The loading, status and entries checks are independent, so all three blocks
                    // can be drawn in the same call. Each one opens its own keyed group whether it
                    // draws anything or not.
                    if (state.isLoading) {
                        composer.a0(-1411480038)
                        // Full-size box holding a progress indicator
                        val fillMaxSize = y1.b2_2.c
                        val measurePolicy = y1.p_2.d(p3.c_2.X, false)
                        val compoundKeyHash = java.lang.Long.hashCode(composer.T)
                        val localMap = composer.l()
                        val materialized = p3.a_2.c(composer, fillMaxSize)
                        val factory = o4.g_2.b

                        // d0 here is closed later by q(true), and the a0 group around it is closed
                        // by q(false) right after. Between them, the five w_2 calls pass the
                        // measure policy, locals, key hash, o4.g_2.h and modifier in a fixed
                        // order.
                        composer.d0()
                        // S decides between creating the node through the factory with k and
                        // calling n0. Either way, the w_2 updates below run next.
                        if (composer.S) { composer.k(factory) } else composer.n0()

                        b3.w_2.D(composer, o4.g_2.f, measurePolicy)
                        b3.w_2.D(composer, o4.g_2.e, localMap)
                        b3.w_2.u(composer, compoundKeyHash, o4.g_2.g)
                        b3.w_2.z(composer, o4.g_2.h)
                        b3.w_2.D(composer, o4.g_2.d, materialized)

                        // Every argument is a default, with the last value being 63.
                        w2.h5_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)

                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.a0(-1411327239)
                        composer.q(false)
                    }

                    if (state.showStatus) {
                        composer.a0(-1411284118)
                        // The status content fills the area built from y1.b2_2.c plus the scaffold
                        // padding, not from the base modifier.
                        val statusModifier = y1.e_2.A(y1.b2_2.c, paddingValues)
                        EntryComponents.StatusContent(statusModifier, composer, 0)
                        composer.q(false)
                    } else {
                        composer.a0(-1411146695)
                        composer.q(false)
                    }

                    val entries = state.entries
                    // A null list draws nothing, while an empty non-null list is still passed to
                    // EntryList.
                    if (entries == null) {
                        composer.a0(-1411108194)
                        composer.q(false)
                    } else {
                        composer.a0(-1411108193)
                        val padded = y1.e_2.A(modifier, paddingValues)
                        // The list modifier adds the padding values first, then applies L with the
                        // e value from y1.d_2.e(composer). The other list branches build their
                        // modifiers the same way.
                        val listModifier = y1.e_2.L(padded, y1.d_2.e(composer).e)
                        EntryComponents.EntryList(0, composer, onEntryEvent, entries, listModifier)
                        composer.q(false)
                    }
                } else composer.U()
                return Unit
            }

            14 -> {
                val onEdit = this.first as Function2<*, *, *>
                val target = this.second as GroupDetailState

                arg0 as y1.y1_2
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int

                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val editText = bg.me_2.a(R.string.com_btn_edit, composer)
                    // The cached EntryAction with code 2 wraps onEdit and the target. It is
                    // rebuilt when onEdit changes by f or the target changes by h.
                    val invalid = composer.f(onEdit) or composer.h(target)

                    var onClick = composer.M()
                    if (invalid || onClick === empty) {
                        onClick = EntryAction(2, onEdit, target)
                        composer.k0(onClick)
                    }
                    // Passes 48 as the first argument and a fixed true for enabled, so this edit
                    // button can never be disabled.
                    CommonComponents.TextActionButton(48, 1, composer, onClick as Function0<*>, editText, null, true)
                } else composer.U()
                return Unit
            }

            15 -> {
                val state = this.first as GroupFormState
                val onSave = this.second as Function0<*>
                arg0 as y1.y1_2
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (!composer.R(changed and 1, (changed and 0x11) != 16)) {
                    composer.U()
                } else {
                    // Enabled follows state.canSave. onSave is passed through with no cached
                    // wrapper.
                    val canSave = state.canSave

                    CommonComponents.TextActionButton(
                        0, 1, composer, onSave, bg.me_2.a(R.string.com_btn_save, composer), null,
                        canSave
                    )
                }
                return Unit
            }

            16 -> {
                val onItemClick = this.second as Function2<*, *, *>
                val state = this.first as GroupListState

                val paddingValues = arg0 as y1.n1_2
                val composer = arg1 as b3.v_2
                var changed = arg2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(paddingValues)) 4 else 2)
                }

                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    val items = state.items
                    val padded = y1.e_2.A(modifier, paddingValues)
                    val listModifier = y1.e_2.L(padded, y1.d_2.e(composer).e)
                    // Items are read fresh from state on every call, and the click callback goes
                    // straight to GroupList.
                    GroupComponents.GroupList(0, composer, onItemClick, items, listModifier)
                } else composer.U()
                return Unit
            }

            17 -> {
                val onEvent = this.first as Function1<*, *>
                val interactionSource = this.second as w1.j_2

                // arg0 and arg2 are only cast, never used further, and the whole body runs inside
                // one a0 group that is closed just before returning.
                arg0 as p3.p_2
                val composer = arg1 as b3.v_2
                arg2 as Int
                composer.a0(-102778667)

                // The scope is created by b3.w_2.o only when the slot holds the empty marker, so
                // the same scope is reused on every later call.
                var scope = composer.M()
                if (scope === empty) {
                    scope = b3.w_2.o(composer)
                    composer.k0(scope)
                }
                val coroutineScope = scope as nn.z_2

                var holder = composer.M()
                // The holder starts from b3.w_2.x(null) and is kept across calls. The effect and
                // the handler below share it.
                if (holder === empty) {
                    holder = b3.w_2.x(null)
                    composer.k0(holder)
                }
                val pressState = holder as b3.f1_2
                // Passing onEvent through b3.w_2.B gives the value the handler depends on, so a
                // change in onEvent shows up as currentOnEvent changing.
                val currentOnEvent = b3.w_2.B(onEvent, composer)
                val sourceChanged = composer.f(interactionSource)

                var effect = composer.M()
                // The effect object, b2.k with code 19, is rebuilt only when the interaction
                // source changes. It is then passed with that source to b3.w_2.c.
                if (sourceChanged || effect === empty) {
                    effect = b2.k(19, pressState, interactionSource)
                    composer.k0(effect)
                }
                b3.w_2.c(interactionSource, effect as Function1<*, *>, composer)

                // The handler captures the scope, the shared holder, the source and
                // currentOnEvent, and it is rebuilt when any of the first, third or fourth
                // compares as changed.
                val invalid = composer.h(coroutineScope) or composer.f(interactionSource) or composer.f(currentOnEvent)
                var handler = composer.M()
                if (invalid || handler === empty) {
                    handler = h2.k1_2(coroutineScope, pressState, interactionSource, currentOnEvent)
                    composer.k0(handler)
                }

                // The base modifier, the source and the cached handler are combined here, and the
                // result is returned instead of Unit.
                val result = i4.j0_2.b(modifier, interactionSource, handler as PointerInputEventHandler)
                composer.q(false)
                return result
            }

            18 -> {
                val state = this.first as FormState
                val onSave = this.second as Function0<*>

                arg0 as y1.y1_2
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int

                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Enabled follows FormState.canSave, in the same shape as branches 7, 8 and
                    // 22.
                    CommonComponents.TextActionButton(0, 1, composer, onSave, bg.me_2.a(R.string.com_btn_save, composer), null, state.canSave)
                } else composer.U()
                return Unit
            }

            19 -> {
                val spannable = this.first as Spannable
                val holder = this.second as a2.k
                val spanStyle = arg0 as z4.f0_2
                val start = arg1 as Int
                val end = arg2 as Int

                // Missing span values fall back to fixed defaults before lookup: d5.k.B for
                // weight, 0 for style and 65535 for synthesis. The family is passed as is, even
                // when null.
                val fontFamily = spanStyle.f
                val fontWeight = spanStyle.c ?: d5.k.B
                val fontStyle = spanStyle.d?.a ?: 0
                val fontSynthesis = spanStyle.e?.a ?: 65535
                val intrinsics = holder.A as h5.c_2
                // The resolver is reached through holder.A and its X field, and both casts must
                // hold or the call throws.
                val resolved = (intrinsics.X as d5.e_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)

                val typeface: Typeface
                // A d5.r_2 result gives its typeface directly. Any other result is wrapped in a
                // new gd.y_2 together with the previous u0, which replaces u0, and the typeface is
                // read from that tracker.
                if (resolved !is d5.r_2) {
                    val tracker = gd.y_2(resolved, intrinsics.u0)
                    intrinsics.u0 = tracker
                    typeface = tracker.O as Typeface
                } else {
                    typeface = resolved.s as Typeface
                }
                // The span covers start up to end, and uses flag 33 with code 1.
                spannable.setSpan(c5.b_2(1, typeface), start, end, 33)
                return Unit
            }

            20 -> {
                val onLink = this.second as Function5<Any?, Any?, Any?, Any?, Any?, *>
                val state = this.first as b3.f1_2

                val url = arg0 as String
                val title = arg1 as String?
                val flag = arg2 as Boolean
                // The callback fires only when there is a message, its id text is present, and
                // kn.p_2.o returns a non-null value for it.
                val message = (state.value as NoticeState).message
                if (message != null) {
                    val idText = message.id
                    if (idText != null) {
                        val id = kn.p_2.o(idText)
                        if (id != null) {
                            // The state is read again here, and the final argument is true when
                            // the current message's parsed id equals selectedId. If both are null,
                            // that also counts as equal and gives true.
                            val current = state.value as NoticeState
                            val currentIdText = current.message?.id
                            val currentMessageId = if (currentIdText != null) kn.p_2.o(currentIdText) else null
                            onLink(url, title, flag, id, currentMessageId == current.selectedId)
                        }
                    }
                }
                return Unit
            }

            21 -> {
                val onClick = this.second as Function0<*>
                val state = this.first as TitleState

                arg0 as y1.y1_2
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int

                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val label = state.label
                    // A null label is drawn as an empty string, and the button is always passed
                    // false as enabled.
                    CommonComponents.TextActionButton(0, 3, composer, onClick, label ?: "", null, false)
                } else composer.U()
                return Unit
            }

            22 -> {
                val state = this.first as SettingFormState
                val onSave = this.second as Function0<*>

                arg0 as y1.y1_2
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int

                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Enabled follows SettingFormState.canSave, and onSave is passed straight
                    // through.
                    CommonComponents.TextActionButton(0, 1, composer, onSave, bg.me_2.a(R.string.com_btn_save, composer), null, state.canSave)
                } else composer.U()
                return Unit
            }

            23 -> {
                val onItemClick = this.second as Function2<*, *, *>
                val state = this.first as ListState
                val paddingValues = arg0 as y1.n1_2
                val composer = arg1 as b3.v_2
                var changed = arg2 as Int

                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(paddingValues)) 4 else 2)
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    val items = state.items
                    val padded = y1.e_2.A(modifier, paddingValues)
                    val listModifier = y1.e_2.L(padded, y1.d_2.e(composer).e)
                    // Items and the click callback go unchanged to ItemList, with the same padded
                    // modifier as the other lists.
                    ListComponents.ItemList(0, composer, onItemClick, items, listModifier)
                } else composer.U()
                return Unit
            }

            24 -> {
                val onEvent = this.second as Function1<*, *>
                val state = this.first as ListScreenState

                val paddingValues = arg0 as y1.n1_2
                val composer = arg1 as b3.v_2
                var changed = arg2 as Int

                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(paddingValues)) 4 else 2)
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    // Either the loading content or the list is drawn, never both, and each choice
                    // sits in its own keyed group.
                    if (state.isLoading) {
                        composer.a0(1158567813)
                        val loadingModifier = y1.e_2.A(y1.b2_2.c, paddingValues)
                        ListComponents.LoadingContent(loadingModifier, composer, 0)
                        composer.q(false)
                    } else {
                        composer.a0(1158720519)
                        val items = state.items
                        val padded = y1.e_2.A(modifier, paddingValues)
                        val listModifier = y1.e_2.L(padded, y1.d_2.e(composer).e)
                        // The cast throws if state.items is not a List, and a null items value
                        // fails the cast as well.
                        ListComponents.ContentList(0, composer, onEvent, items as List<*>, listModifier)
                        composer.q(false)
                    }
                } else composer.U()
                return Unit
            }

            25 -> {
                val argValues = this.first as Map<String, *>
                val routeBuilder = this.second as ak.z_2

                val index = arg0 as Int
                val argName = arg1 as String
                val navType = arg2 as ib.g0_2

                // The !! throws if the map has no entry for argName, and the cast needs that entry
                // to be a list.
                val values = argValues[argName]!! as List<*>
                // PATH is chosen only when navType is not an ib.e_2 and d().k(index) returns
                // false. In every other case the argument goes into the query.
                val ordinal = (if (navType !is ib.e_2 && !(routeBuilder.A as yn.b_2).d().k(index)) {
                    mb.e_2.PATH
                } else {
                    mb.e_2.QUERY
                }).ordinal

                // Ordinal 0 is PATH and 1 is QUERY. Any other ordinal throws h0_2.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw androidx.fragment.app.h0_2(0)
                    }
                    // Each value in the list is added on its own through f under the same name. An
                    // empty list adds nothing.
                    for (value in values) {
                        routeBuilder.f(argName, value as String)
                    }
                } else {
                    // A path argument needs exactly one value. With that value "a" and route
                    // "items", B becomes "items/a", while zero or two values throw
                    // IllegalArgumentException.
                    if (values.size != 1) {
                        throw IllegalArgumentException(
                            "Expected one value for argument $argName, found ${values.size}values instead."
                        )
                    }
                    val value = nm.l.A(values) as String
                    routeBuilder.B = (routeBuilder.B as String) + "/" + value
                }
                return Unit
            }

            26 -> {
                val state = this.first as MenuListState
                val onItemClick = this.second as Function2<*, *, *>

                val paddingValues = arg0 as y1.n1_2
                val composer = arg1 as b3.v_2
                var changed = arg2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(paddingValues)) 4 else 2)
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    val items = state.items

                    // The cached GroupAction wrapper, with code 2, is rebuilt only when
                    // onItemClick changes by f or the slot is still empty. The items are not part
                    // of that check.
                    val invalid = composer.f(onItemClick)

                    var handler = composer.M()
                    if (invalid || handler === empty) {
                        handler = GroupAction(2, onItemClick)
                        composer.k0(handler)
                    }

                    val onClick = handler as Function2<*, *, *>

                    val padded = y1.e_2.A(modifier, paddingValues)
                    val listModifier = y1.e_2.L(padded, y1.d_2.e(composer).e)
                    MenuComponents.MenuList(0, composer, onClick, items, listModifier)
                } else composer.U()
                return Unit
            }

            27 -> {
                val events = this.first as MenuItemClickEvents
                val uiState = this.second as UserUiState

                val paddingValues = arg0 as y1.n1_2
                val composer = arg1 as b3.v_2
                var changed = arg2 as Int

                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(paddingValues)) 4 else 2)
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    val padded = y1.e_2.A(modifier, paddingValues)
                    val contentModifier = y1.e_2.L(padded, y1.d_2.e(composer).e)

                    // Both captured values go straight to MenuContent with the padded and
                    // inset-adjusted modifier. Neither is cached or wrapped here.
                    MenuComponents.MenuContent(events, uiState, contentModifier, composer, 0)
                } else composer.U()
                return Unit
            }

            28 -> {
                val entry = this.second as nb.f_2
                val destination = this.first as nb.g_2
                // arg0 is ignored. Only the composer and the change mask are used before the
                // destination draws the entry.
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The entry and composer are passed to e on the destination's b field, with 0
                    // as the last argument.
                    destination.b.e(entry, composer, 0)
                } else composer.U()
                return Unit
            }

            else -> {
                // This branch serves every kind not listed above. The loading box repeats the one
                // in branch 13, and the content is drawn only when loading is false.
                val state = this.first as OverviewState
                val onEvent = this.second as Function1<*, *>

                val paddingValues = arg0 as y1.n1_2
                val composer = arg1 as b3.v_2
                var changed = arg2 as Int

                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(paddingValues)) 4 else 2)
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    if (state.isLoading) {
                        composer.a0(1007514905)
                        // Full-size box holding a progress indicator
                        val fillMaxSize = y1.b2_2.c
                        val measurePolicy = y1.p_2.d(p3.c_2.X, false)
                        val compoundKeyHash = java.lang.Long.hashCode(composer.T)
                        val localMap = composer.l()
                        val materialized = p3.a_2.c(composer, fillMaxSize)

                        val factory = o4.g_2.b

                        composer.d0()
                        if (composer.S) { composer.k(factory) } else {
                            composer.n0()
                        }

                        b3.w_2.D(composer, o4.g_2.f, measurePolicy)
                        b3.w_2.D(composer, o4.g_2.e, localMap)
                        b3.w_2.u(composer, compoundKeyHash, o4.g_2.g)
                        b3.w_2.z(composer, o4.g_2.h)
                        b3.w_2.D(composer, o4.g_2.d, materialized)

                        w2.h5_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)

                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.a0(1007702548)
                        val padded = y1.e_2.A(modifier, paddingValues)
                        val insetsPadded = y1.e_2.L(padded, y1.d_2.e(composer).e)

                        // The content modifier adds u on top of the padding and insets chain used
                        // by the list branches.
                        val contentModifier = y1.e_2.u(insetsPadded)
                        val label = state.summary.label
                        // A null label gives a null labelText and an empty group with its own key.
                        // A non-null label goes through n.e0_2.m with key 309613379 before
                        // reaching OverviewContent.
                        val labelText = if (label == null) {
                            composer.a0(1008080158)
                            composer.q(false)
                            null
                        } else {
                            n.e0_2.m(composer, 309613379, label, composer, false)
                        }
                        // The whole state, onEvent and the converted label are passed together, so
                        // OverviewContent gets the raw state as well as the label text taken from
                        // it.
                        OverviewComponents.OverviewContent(contentModifier, state, onEvent, labelText, composer, 0)
                        composer.q(false)
                    }
                } else composer.U()
                return Unit
            }
        }
    }
}
