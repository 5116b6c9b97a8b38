/*
 * Routes one incoming channel message to a QuestionnaireCallback method chosen by the selector
 * fixed at construction: 0 passes a response string, 1 a nullable map, 2 nothing, 3 an exception
 * string, and any other value a page change. Arguments arrive by position in args, and the outcome
 * is sent once through reply: a list holding null or the method's return value on success, or
 * ErrorReport.wrap of the thrown error.
 */
package app.syteno

import app.channels.MessageHandler
import app.enums.EnumCodes
import app.replies.Reply
import app.elvotra.QuestionnaireCallback
import app.support.CollectionUtils
import app.support.ErrorReport

class ElvoTraCallback(
    val target: ElvoTraProvider,
    val selector: Int,
) : MessageHandler {
    override fun dispatch(args: Any?, reply: Reply) {
        when (selector) {
            0 -> {
                val provider = target
                // Args are cast before runCatching, so malformed input throws out of dispatch
                // instead of becoming an error reply; only the provider cast and the call are
                // caught.
                val response = (args as List<Any?>)[0] as String
                val result = runCatching {
                    (provider as QuestionnaireCallback).onReceiveQuestionnaireResponse(response)
                    CollectionUtils.listOf(null)
                }.getOrElse { ErrorReport.wrap(it) }
                reply.send(result)
            }
            1 -> {
                val provider = target
                // The map may be null, and a null first element passes through as null.
                val response = (args as List<Any?>)[0] as Map<String, Any?>?
                val result = runCatching {
                    (provider as QuestionnaireCallback).didValidateQuestionnaireResponse(response)
                    CollectionUtils.listOf(null)
                }.getOrElse { ErrorReport.wrap(it) }
                reply.send(result)
            }
            2 -> {
                val provider = target
                // This case never reads args, so they may hold anything.
                val result = runCatching {
                    (provider as QuestionnaireCallback).didCompleteForm()
                    CollectionUtils.listOf(null)
                }.getOrElse { ErrorReport.wrap(it) }
                reply.send(result)
            }
            3 -> {
                val provider = target
                val exception = (args as List<Any?>)[0] as String
                val result = runCatching {
                    (provider as QuestionnaireCallback).onFormException(exception)
                    CollectionUtils.listOf(null)
                }.getOrElse { ErrorReport.wrap(it) }
                reply.send(result)
            }
            else -> {
                // The expected order is code, current item, next item; for example [code, "a",
                // "b"] calls handleBeforePageChange("a", "b").
                val values = args as List<Any?>
                // Fails with a NullPointerException when the code matches no known value.
                val strategy = EnumCodes.values(2).firstOrNull { EnumCodes.rawValue(it) == values[0] as Int }!!
                val currentQuestionnaireItem = values[1] as String
                val nextQuestionnaireItem = values[2] as String
                // Exceptions from the provider are wrapped into an error reply; success replies
                // with a list holding the provider's result.
                val provider = target
                val result = runCatching {
                    CollectionUtils.listOf(
                        (provider as QuestionnaireCallback).handleBeforePageChange(
                            currentQuestionnaireItem,
                            nextQuestionnaireItem,
                        )
                    )
                }.getOrElse { ErrorReport.wrap(it) }
                reply.send(result)
            }
        }
    }
}
