/*
 * Maps a single argument to a result by caseId. The cases cover several jobs: restoring small
 * state objects from saved lists, setting up navigation builders for fixed routes, reading a flag
 * from Resources, negating ints, logging a DataStore corruption, and registering or formatting
 * JSON element kinds. Many cases only check the argument's type with a cast and return Unit or a
 * constant. None keeps state between calls apart from caseId. A cast or index error is thrown when
 * the input does not fit the case.
 */
package app.lazy

import android.content.res.Resources
import android.util.Log
import app.navigation.graph.PasswordMailSentRoute
import app.navigation.graph.StartRoute
import app.navigation.graph.TermsRoute
import c2.HistoryUiState
import app.ruler.DensityScope
import app.ruler.ListValueGetter
import e5.SaverRegistry
import w4.a0_2
import w4.w_2
import z4.Content
import z4.FlingState
import z4.Restorers

class MappingLambda(i: Int) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        when (caseId) {
            0 -> {
                p0 as Int
                return null
            }
            1 -> {
                // The list must hold at least two Numbers, in the order first value then second
                // value; a shorter list throws IndexOutOfBoundsException. For [3, 8], this builds
                // ConfigStore(3, 8).
                val list = p0 as List<*>
                val first = list[0]
                val firstValue = (first as Number).toInt()
                val first2 = list[1]
                val secondValue = (first2 as Number).toInt()
                val obj = ConfigStore(firstValue, secondValue)
                return obj
            }
            2 -> {
                p0 as HistoryUiState?
                return Unit
            }
            3 -> {
                return p0 as app.core.Element
            }
            4 -> {
                p0 as String?
                return Unit
            }
            5 -> {
                val scope = p0 as a0_2
                val key = w_2.a
                scope.b(key, true)
                return Unit
            }
            6 -> {
                // Same layout as case 1, but it builds a PositionStore.
                val list = p0 as List<*>
                val first = list[0]
                val firstValue = (first as Number).toInt()
                val first2 = list[1]
                val secondValue = (first2 as Number).toInt()
                val obj = app.functions.PositionStore(firstValue, secondValue)
                return obj
            }
            7 -> {
                p0 as Int
                // The Int is checked and then ignored, so every index maps to the same empty list.
                val emptyList = emptyList<Any?>()
                return emptyList
            }
            8 -> {
                p0 as Int
                val negativeOne = -1
                return negativeOne
            }
            9 -> {
                val handle = (p0 as b3.h1_2).a
                if (handle != null) {
                    handle.a()
                }
                return Unit
            }
            10 -> {
                p0 as String
                return Unit
            }
            11 -> {
                p0 as Boolean
                return Unit
            }
            12 -> {
                p0 as a0_2
                return Unit
            }
            13 -> {
                // Cases 13 to 15 differ only in the route class and in whether b is set. e is
                // first set to false, but the copy from opts.a then leaves it true. f takes
                // whatever b a fresh m0_2 holds.
                val builder = p0 as ib.c0_2
                builder.b = true
                val routeClass = StartRoute::class
                builder.g = routeClass
                builder.d = -1
                builder.e = false
                val opts = ib.m0_2()
                val clearWrappedDestination = true
                opts.a = clearWrappedDestination
                builder.e = opts.a
                builder.f = opts.b
                return Unit
            }
            14 -> {
                // Unlike cases 13 and 15, this leaves builder.b untouched.
                val builder = p0 as ib.c0_2
                val routeClass = PasswordMailSentRoute::class
                val clearTop = false
                builder.g = routeClass
                builder.d = -1
                builder.e = clearTop
                val opts = ib.m0_2()
                val clearWrappedDestination = true
                opts.a = clearWrappedDestination
                builder.e = opts.a
                builder.f = opts.b
                return Unit
            }
            15 -> {
                val builder = p0 as ib.c0_2
                val deviceSvg = true
                builder.b = deviceSvg
                val routeClass = TermsRoute::class
                builder.g = routeClass
                builder.d = -1
                builder.e = false
                val opts = ib.m0_2()
                val clearWrappedDestination = true
                opts.a = clearWrappedDestination
                builder.e = opts.a
                builder.f = opts.b
                return Unit
            }
            16 -> {
                // Cases 16 and 17 ignore the Resources and return a fixed false or true.
                val res = p0 as Resources
                val deviceSvg = false
                return deviceSvg
            }
            17 -> {
                val res = p0 as Resources
                val deviceSvg = true
                return deviceSvg
            }
            18 -> {
                val res = p0 as Resources
                // 48 and 32 are the Configuration UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES values.
                // A uiMode of 0x21 masks to 32, so the result is night.
                val nightMask = 48
                val nightYes = 32
                val config = res.configuration
                val type = config.uiMode
                val nightBits = type and nightMask
                val isNight = nightBits == nightYes
                return isNight
            }
            19, 20 -> {
                p0 as String
                return Unit
            }
            // Negates its input, so 5 becomes -5. Int.MIN_VALUE wraps back to itself.
            21, 22 -> {
                p0 as Int
                return -p0
            }
            23 -> {
                // Element 0 must be an Int and element 1 a Float. The whole list, with a lower
                // bound of 0, goes into ListValueGetter.
                val list = p0 as List<*>
                val density = list[0]
                val densityInt = density as Int
                val density2 = list[1]
                val densityFloat = density2 as Float
                val lowerBound = 0
                val upperBound = ListValueGetter(lowerBound, list)
                val mySquarePromptRulerState =
                    DensityScope(densityInt, densityFloat, upperBound)
                return mySquarePromptRulerState
            }
            24 -> {
                val list = p0 as List<*>
                val savedContent = list[0]
                // A saved entry of false or null yields null here, and the following !! then
                // throws NullPointerException. Only other values are passed through the restorer.
                val g: Content = run {
                    val restorer = Restorers.content
                    val deviceSvg = false
                    if (savedContent == deviceSvg) {
                        return@run null
                    }
                    if (savedContent != null) {
                        return@run (restorer.restore as (Any?) -> Any?).invoke(savedContent) as Content
                    }
                    return@run null
                }!!
                val savedFling = list[1]
                val fling: FlingState = run {
                    val restorer = Restorers.flingState
                    val deviceSvg = false
                    if (savedFling == deviceSvg) {
                        return@run null
                    }
                    if (savedFling != null) {
                        return@run (restorer.restore as (Any?) -> Any?).invoke(savedFling) as FlingState
                    }
                    return@run null
                }!!
                // Only the packed field of the restored fling state is kept.
                val result = SaverRegistry(g, fling.packed, null)
                return result
            }
            25 -> {
                // Logs the DataStore corruption under the FirebaseSessions tag and returns the
                // fixed value hk.h_2.b.
                val message = "CorruptionException in session configs DataStore"

                Log.w("FirebaseSessions", message, p0 as y6.c_2)

                return (hk.h_2.b)
            }
            26 -> {
                // Registers the five JSON element kinds in a fixed order. Each one is paired with
                // the ds.b_2 lambda for ids 5 to 9.
                val descriptorBuilder = p0 as ao.a_2

                var baseBuilderLambda = ds.b_2(5)

                ao.a_2.a(descriptorBuilder, "JsonPrimitive", eo.o_2(baseBuilderLambda))

                var baseBuilderLambda2 = ds.b_2(6)

                ao.a_2.a(descriptorBuilder, "JsonNull", eo.o_2(baseBuilderLambda2))

                var baseBuilderLambda3 = ds.b_2(7)

                ao.a_2.a(descriptorBuilder, "JsonLiteral", eo.o_2(baseBuilderLambda3))

                var baseBuilderLambda4 = ds.b_2(8)

                ao.a_2.a(descriptorBuilder, "JsonObject", eo.o_2(baseBuilderLambda4))

                var baseBuilderLambda5 = ds.b_2(9)

                ao.a_2.a(descriptorBuilder, "JsonArray", eo.o_2(baseBuilderLambda5))

                return Unit
            }
            27 -> {
                val entry = p0 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as eo.l
                // The key is written through fo.w_2.a, followed by a colon and the value's
                // toString.
                val sb = StringBuilder()
                fo.w_2.a(sb, key)
                sb.append(':')
                sb.append(value)
                return sb.toString()
            }
            28 -> {
                p0 as Int
                return -p0
            }
            else -> {
                p0 as Int
                return -p0
            }
        }
    }

    /**
     * This is read by invoke, and the primary constructor sets it from i.
     */
    val caseId: Int = i

    // Always selects case 2; both arguments are ignored.
    constructor(i: Int, x: KClassProvider) : this(2)
}
