/*
 * Maps an integer switchId, fixed at construction, to one branch of the two-argument method k.
 * Most branches treat arg1 as a composer and arg2 as an Int of change bits. They emit an icon,
 * title bar, widget or row only when composer.R accepts those bits, and otherwise call composer.U.
 * Other branches work on saved state: a two-value saver, a check on a state wrapper, a scatter-map
 * walk that gathers holder maps, and a writer that turns navigation state into Android Bundles
 * under fixed string keys. Id 28 and every id outside 0 to 28 run a click callback carried in
 * arg2.
 */
package account

import android.os.Bundle
import appbar.AppBars
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.p1_2
import app.support.c1_2
import app.support.he_2
import app.support.je_2
import app.support.le_2
import app.support.me_2
import app.support.tg_2
import app.support.vf_2
import app.chat.b7_2
import app.tasks2.o1_2
import app.navigation3.k0_2
import app.fenralia.ItemHolder
import app.fenralia.FenraLiaMenuItem
import n.e0_2
import net.elrivex.mysos.R
import theme.LocalSosColors
import theme.LocalSosTypography
import app.feature.pref.SosColors
import app.feature.pref.SosTypography
import app.datastore.u1_2
import app.sync4.e3_2
import app.sync4.j7_2
import widgets.Widgets
import y1.b2_2
import z4.m0_2

/**
 * Home-screen lambdas (composables, savers and callbacks), one per switch id.
 */
class HomeComposables(@JvmField val switchId: Int) : bn.e_2 {

    /**
     * Secondary form that drops its first argument, so HomeComposables(x, 3) behaves exactly like
     * HomeComposables(3).
     */
    constructor(ignored: Int, switchId: Int) : this(switchId)

    /**
     * Dispatches on switchId. Arguments are cast at the top of each branch, so a caller passing
     * the wrong types gets a ClassCastException before any work is done. Any id not matched below,
     * including negatives, reaches the final branch, which expects an Int and an ItemHolder.
     */
    override fun k(arg1: Any?, arg2: Any?): Any? {
        return when (switchId) {
            0 -> {
                val composer = arg1 as b3.v_2
                // arg2 is only type-checked here. Instead of forwarding the caller's change bits,
                // this passes b3.w_2.H(1), so the call does not depend on them.
                arg2 as Int
                HomeScreens.homeContent(b3.w_2.H(1), composer)
                Unit
            }
            1 -> {
                // The two slots are filled in a fixed order. value.a comes first, then value.b
                // wrapped in m0_2, and each is converted through z4.d0_2.a with its own second
                // argument and the same scope.
                val saved = arrayOfNulls<Any>(2)
                val scope = arg1 as m3.k
                val value = arg2 as e5.x_2
                saved[0] = z4.d0_2.a(value.a, z4.d0_2.a, scope)
                val selection = value.b
                saved[1] = z4.d0_2.a(m0_2(selection), z4.d0_2.p, scope)
                c1_2.a(*saved)
            }
            2 -> {
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                // This is the gate used by the gated composer branches. The first argument is bit
                // 0 of changed, and the second is true unless the low two bits equal 2. For
                // changed = 2 that gives (0, false), for changed = 3 it gives (1, true), and for
                // changed = 6 it gives (0, false) again because 6 and 3 is 2.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val tint = (composer.j(LocalSosColors) as SosColors).iconTint
                    e3_2.b(je_2.a(), "Close", null, tint, composer, 48, 4)
                } else {
                    composer.U()
                }
                Unit
            }
            3 -> {
                // Same body as id 2: an icon labelled "Close", tinted with the iconTint of the
                // current SosColors.
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val tint = (composer.j(LocalSosColors) as SosColors).iconTint
                    e3_2.b(je_2.a(), "Close", null, tint, composer, 48, 4)
                } else {
                    composer.U()
                }
                Unit
            }
            4 -> {
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Draws a drawable icon with null second and third arguments and the fixed
                    // tint w3.o_2.g. Ids 5 and 10 repeat this shape with other drawables.
                    e3_2.a(le_2.a(R.drawable.ic_search, 0, composer), null, null, w3.o_2.g, composer, 3128, 4)
                } else {
                    composer.U()
                }
                Unit
            }
            5 -> {
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    e3_2.a(le_2.a(R.drawable.ic_help, 0, composer), null, null, w3.o_2.g, composer, 3128, 4)
                } else {
                    composer.U()
                }
                Unit
            }
            6 -> {
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val painter = le_2.a(R.drawable.ic_btn_map_hospital, 0, composer)
                    val tint = w3.o_2.g
                    // Id 10 draws the same drawable with a null third argument and a final 4. This
                    // branch instead passes a modifier built by tg_2.b with the string
                    // "homeMapHospital", and a final 0.
                    e3_2.a(painter, null, tg_2.b(p3.m_2.b, "homeMapHospital"), tint, composer, 3128, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            7 -> {
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val painter = le_2.a(R.drawable.ic_btn_map_aed, 0, composer)
                    val tint = w3.o_2.g
                    e3_2.a(painter, null, tg_2.b(p3.m_2.b, "homeMapAed"), tint, composer, 3128, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            8 -> {
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Ids 8 and 9 are the unselected variants of ids 6 and 7. Each has its own
                    // drawable and its own string passed to tg_2.b.
                    val painter = le_2.a(R.drawable.ic_btn_map_hospital_unselected, 0, composer)
                    val tint = w3.o_2.g
                    e3_2.a(painter, null, tg_2.b(p3.m_2.b, "homeMapHospitalDisabled"), tint, composer, 3128, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            9 -> {
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val painter = le_2.a(R.drawable.ic_btn_map_aed_unselected, 0, composer)
                    val tint = w3.o_2.g
                    e3_2.a(painter, null, tg_2.b(p3.m_2.b, "homeMapAedDisabled"), tint, composer, 3128, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            10 -> {
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    e3_2.a(le_2.a(R.drawable.ic_btn_map_hospital, 0, composer), null, null, w3.o_2.g, composer, 3128, 4)
                } else {
                    composer.U()
                }
                Unit
            }
            11 -> {
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Draws ic_arrow_down through s1.l.c rather than e3_2.a, with every optional
                    // argument left null or 0.0f.
                    s1.l.c(le_2.a(R.drawable.ic_arrow_down, 0, composer), null, null, null, null, 0.0f, composer, 56, 124)
                } else {
                    composer.U()
                }
                Unit
            }
            12 -> {
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Passes the literal "Add" as the second argument. Id 13 instead passes the
                    // localized com_btn_add string, with 0 in place of 48.
                    e3_2.b(he_2.b(), "Add", null, (composer.j(LocalSosColors) as SosColors).iconTint, composer, 48, 4)
                } else {
                    composer.U()
                }
                Unit
            }
            13 -> {
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val icon = he_2.b()
                    val tint = (composer.j(LocalSosColors) as SosColors).iconTint
                    e3_2.b(icon, me_2.a(R.string.com_btn_add, composer), null, tint, composer, 0, 4)
                } else {
                    composer.U()
                }
                Unit
            }
            14 -> {
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Builds a title bar whose text comes from menu_message and whose style is the
                    // titleStyle of the current SosTypography.
                    AppBars.titleBar(
                        null, me_2.a(R.string.menu_message, composer),
                        (composer.j(LocalSosTypography) as SosTypography).titleStyle, null, null, null,
                        null, composer, 0, 249
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            15 -> {
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Ids 15 and 19 go through the gate and call their widget with 0. Ids 16 and
                    // 17 skip the gate and pass b3.w_2.H(1) instead.
                    Widgets.secondaryWidget(0, composer)
                } else {
                    composer.U()
                }
                Unit
            }
            16 -> {
                val composer = arg1 as b3.v_2
                arg2 as Int
                Widgets.primaryWidget(b3.w_2.H(1), composer)
                Unit
            }
            17 -> {
                val composer = arg1 as b3.v_2
                arg2 as Int
                Widgets.secondaryWidget(b3.w_2.H(1), composer)
                Unit
            }
            18 -> {
                arg1 as m3.k
                val pagerState = arg2 as o1_2
                // The second argument is true only when the value read from pagerState.f is
                // u1_2.Vertical; any other value gives false.
                c1_2.h(pagerState.a.g(), (pagerState.f.getValue() as u1_2) == u1_2.Vertical)
            }
            19 -> {
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    Widgets.primaryWidget(0, composer)
                } else {
                    composer.U()
                }
                Unit
            }
            20 -> {
                // Saves the navigation controller's state into a bundle, or null when there is nothing to save.
                arg1 as m3.k
                // Fields read from controller.b: n_3 maps String ids to lists of ib.j_2, f is
                // iterated as ib.i_2 entries, and m maps numbers to nullable strings.
                val controller = arg2 as ib.y_2
                val impl = controller.b
                val backStackStates = impl.n_3
                val backStack = impl.f
                val backStackMap = impl.m
                val navigatorNames = ArrayList<String>()
                val navigatorState = b7_2.a()
                for (entry in nm.v_2.l(impl.t.a).entries) {
                    val name = entry.key as String
                    entry.value as k0_2
                }
                var state: Bundle?
                if (!navigatorNames.isEmpty()) {
                    state = b7_2.a()
                    vf_2.f(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames)
                    vf_2.c(state, "android-support-nav:controller:navigatorState", navigatorState)
                } else {
                    state = null
                }
                // Each later section creates the bundle only if it is still null. The result
                // therefore stays null unless some section has data or the deep-link flag is set.
                if (!backStack.isEmpty()) {
                    if (state == null) {
                        state = b7_2.a()
                    }
                    val backStackBundles = ArrayList<Bundle>()
                    for (entry in backStack as Iterable<ib.i_2>) {
                        // Each back stack entry becomes one bundle holding its id, destination id,
                        // arguments and saved state. The list keeps the back stack order.
                        val destinationId = entry.A.A.a
                        val id = entry.Y
                        val savedStateController = entry.s0
                        var args = savedStateController.a()
                        val savedState = b7_2.a()
                        // savedStateController.h.b writes the entry's saved state into savedState
                        // before it is stored under the saved-state key.
                        savedStateController.h.b(savedState)
                        val entryState = b7_2.a()
                        vf_2.d("nav-entry-state:id", id, entryState)
                        entryState.putInt("nav-entry-state:destination-id", destinationId)
                        // A null argument bundle is replaced by one from b7_2.a(), so the args key
                        // never receives null.
                        if (args == null) {
                            args = b7_2.a()
                        }
                        vf_2.c(entryState, "nav-entry-state:args", args)
                        vf_2.c(entryState, "nav-entry-state:saved-state", savedState)
                        backStackBundles.add(entryState)
                    }
                    state.putParcelableArrayList("android-support-nav:controller:backStack", backStackBundles)
                }
                if (!backStackMap.isEmpty()) {
                    if (state == null) {
                        state = b7_2.a()
                    }
                    // Two parallel lists share one index: destination ids go into an IntArray and
                    // back stack ids into a list, both in the map's iteration order. For example,
                    // a map of 5 to "a" and 9 to null writes [5, 9] and ["a", empty string].
                    val destinationIds = IntArray(backStackMap.size)
                    val backStackIds = ArrayList<String>()
                    var index = 0
                    for (entry in (backStackMap as Map<*, *>).entries) {
                        val destinationId = (entry.key as Number).toInt()
                        var backStackId = entry.value as String?
                        val nextIndex = index + 1
                        destinationIds[index] = destinationId
                        // A null id becomes an empty string, so the id list stays as long as the
                        // IntArray and the positions still line up.
                        if (backStackId == null) {
                            backStackId = ""
                        }
                        backStackIds.add(backStackId)
                        index = nextIndex
                    }
                    state.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds)
                    vf_2.f(state, "android-support-nav:controller:backStackIds", backStackIds)
                }
                if (!backStackStates.isEmpty()) {
                    if (state == null) {
                        state = b7_2.a()
                    }
                    val stateIds = ArrayList<String>()
                    // Each saved stack is written under the fixed prefix plus its id, so id "x"
                    // lands under "android-support-nav:controller:backStackStates:x". The id list
                    // written after the loop records which suffixes were used.
                    for (entry in (backStackStates as Map<*, *>).entries) {
                        val stateId = entry.key as String
                        val states = entry.value as nm.j_2<*>
                        stateIds.add(stateId)
                        val stateBundles = ArrayList<Bundle>()
                        for (savedEntry in states as Iterable<ib.j_2>) {
                            val entryState = savedEntry.a
                            val entryBundle = b7_2.a()
                            // Entries from saved stacks use the same per-entry keys as the live
                            // back stack. Their id, destination, args and saved state come from
                            // fields of savedEntry.a, and a null args bundle is again replaced.
                            vf_2.d("nav-entry-state:id", entryState.A as String, entryBundle)
                            entryBundle.putInt("nav-entry-state:destination-id", entryState.s)
                            var args = entryState.B as Bundle?
                            if (args == null) {
                                args = b7_2.a()
                            }
                            vf_2.c(entryBundle, "nav-entry-state:args", args)
                            vf_2.c(entryBundle, "nav-entry-state:saved-state", entryState.O as Bundle)
                            stateBundles.add(entryBundle)
                        }
                        val key = "android-support-nav:controller:backStackStates:$stateId"
                        state.putParcelableArrayList(key, stateBundles)
                    }
                    vf_2.f(state, "android-support-nav:controller:backStackStates", stateIds)
                }
                // The deep-link flag is written only when true, so a false flag on its own never
                // creates a bundle.
                if (controller.e) {
                    if (state == null) {
                        state = b7_2.a()
                    }
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e)
                }
                state
            }
            21 -> {
                arg1 as String
                arg2 as Boolean
                // Ids 21 and 22 only check that the arguments are a String and a Boolean, then
                // return Unit.
                Unit
            }
            22 -> {
                arg1 as String
                arg2 as Boolean
                Unit
            }
            23 -> {
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Builds a layout node by hand. The measure policy, composite key hash, local
                    // map and modifier are computed first. Then composer.k(nodeFactory) runs when
                    // composer.S is true, and composer.n0() runs otherwise. The b3.w_2 calls then
                    // pass these values with the matching o4.g_2 keys.
                    val alignment = p3.c_2.y0
                    val measurePolicy = y1.w_2.a(y1.j_2.c, alignment, composer, 48)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifierCompanion = p3.m_2.b
                    val modifier = p3.a_2.c(composer, modifierCompanion)
                    val nodeFactory = o4.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    b3.w_2.D(composer, o4.g_2.f, measurePolicy)
                    b3.w_2.D(composer, o4.g_2.e, localMap)
                    b3.w_2.u(composer, compositeKeyHash, o4.g_2.g)
                    b3.w_2.z(composer, o4.g_2.h)
                    b3.w_2.D(composer, o4.g_2.d, modifier)
                    // The children are a 24-size icon and the com_btn_add label in buttonLabel
                    // style. They are emitted after the node setup and before composer.q(true),
                    // and any new children belong in that span.
                    val iconModifier = b2_2.k(modifierCompanion, 24)
                    e3_2.a(le_2.a(R.drawable.ic_add, 0, composer), null, iconModifier, 0L, composer, 440, 8)
                    j7_2.b(
                        e0_2.q(modifierCompanion, 2, composer, R.string.com_btn_add, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(LocalSosTypography) as SosTypography).buttonLabel, composer, 0, 0, 131070
                    )
                    composer.q(true)
                } else {
                    composer.U()
                }
                Unit
            }
            24 -> {
                val composer = arg1 as b3.v_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val painter = le_2.a(R.drawable.ic_qr_code, 0, composer)
                    val tint = (composer.j(LocalSosColors) as SosColors).iconTint
                    // Unlike the other icons, this one passes a localized description, the
                    // menu_qr_reader string.
                    e3_2.a(painter, me_2.a(R.string.menu_qr_reader, composer), null, tint, composer, 8, 4)
                } else {
                    composer.U()
                }
                Unit
            }
            25 -> {
                val scope = arg1 as m3.k
                val state = arg2 as f1_2
                // Only n3.n_2 states are accepted. Anything else fails with the message asking
                // callers to supply their own Saver.
                if (state !is n3.n_2) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                val value = state.getValue()
                // The callback e5.x_2.d.A converts the inner value. A null result yields null
                // rather than a p1_2; a non-null result is paired with the policy from state.a().
                val saved = (e5.x_2.d.A as bn.e_2).k(scope, value)
                val result: p1_2?
                if (saved != null) {
                    val policy = state.a()
                    result = p1_2(saved, policy)
                } else {
                    result = null
                }
                result
            }
            26 -> {
                arg1 as m3.k
                val registry = arg2 as m3.c_2
                val savedStates = registry.s
                val holders = registry.A
                val keys = holders.b
                val values = holders.c
                val metadata = holders.a
                // lastGroup is the index of the last group scanned, so the final metadata word is
                // never read. Metadata of size 1 gives -1: the loop is skipped and savedStates is
                // left unchanged.
                val lastGroup = metadata.size - 2
                // Walks the scatter map's control bytes to visit every occupied slot.
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // A group for which the masked expression equals the constant is skipped
                        // whole. Otherwise its slots are checked one byte at a time.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // Every group before lastGroup gets eight slots, and lastGroup itself
                            // gets seven. With lastGroup = 3, group 0 gives -3, whose inv() is 2,
                            // and 2 ushr 31 is 0, so 8. Group 3 gives 0, whose inv() is -1, and -1
                            // ushr 31 is 1, so 7.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A slot whose low byte is below 128 is visited. Shifting by 8
                                // moves the next slot's byte into place.
                                if ((0xffL and slots) < 128L) {
                                    // index = group * 8 + slot, so group 2, slot 5 reads keys[21]
                                    // and values[21].
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val map = (values[index] as m3.e_2).b()
                                    // An empty map removes the key from savedStates, so an earlier
                                    // entry for that key does not remain. A non-empty map replaces
                                    // the entry.
                                    if (map.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates.put(key, map)
                                    }
                                }
                                slots = slots shr 8
                            }
                            // Only the lastGroup pass has fewer than 8 slots, so this break ends
                            // the walk right after it.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // An empty result map gives null instead of an empty map.
                if (savedStates.isEmpty()) null else savedStates
            }
            27 -> {
                arg1 as m3.k
                // Returns arg2 unchanged once arg1 passes the m3.k cast.
                arg2
            }
            28 -> {
                arg1 as Int
                val item = arg2 as FenraLiaMenuItem
                val onClick = item.onClick
                val payload = item.payload
                // Calls item.onClick.k with the two parts of item.payload in order. The Int arg1
                // is only type-checked.
                onClick.k(payload.first, payload.second)
                Unit
            }
            else -> {
                arg1 as Int
                val item = arg2 as ItemHolder
                // Passes item.value to item.onClick.b. This branch serves every id not matched
                // above.
                item.onClick.b(item.value)
                Unit
            }
        }
    }
}
