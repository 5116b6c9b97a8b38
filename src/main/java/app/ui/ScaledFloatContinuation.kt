package app.ui

import n.ErrorFactory
import app.picture.PictureAnimationState
import app.datastore.g_2
import v3.b_2
import v4.c_2
import w4.m_2
import w4.v_2

suspend fun applyConfigScale(state: EditPhotoUiState, value: Float) {
    g_2.n(state.config, value)
}

suspend fun applyAnimationScale(state: PictureAnimationState, value: Float) {
    state.scale.f(state.scale.e() as Float * value)
}

suspend fun measureScale(scope: c_2, value: Float): Float {
    @Suppress("UNCHECKED_CAST")
    val transform = scope
        .a
        .d
        .s
        .g(m_2.e) as (suspend (b_2) -> b_2)?
        ?: throw ErrorFactory.illegalState("Required value was null.")
    // The value is read but not used.
    scope
        .a
        .d
        .f(v_2.v)

    // Packs 0 as the high and the given value as the low 32 bits.
    return transform(b_2((0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)))
        .a.toInt()
        .let(java.lang.Float::intBitsToFloat)
}
