package app.json

import be.i_2
import eb.e0_2
import app.json.serializers.l

// Dispatches on the lexer's next token; objects are read recursively through the scope.
internal fun readJsonElement(reader: i_2): DeepRecursiveFunction<Unit, l> =
    DeepRecursiveFunction {
        val lexer = reader.B as e0_2
        when (lexer.x().toInt()) {
            1 -> reader.n(true)
            0 -> reader.n(false)
            // Token 6 opens an object, which is read through this scope so deep nesting does not
            // overflow the stack.
            6 -> i_2.b(reader, this) as l
            8 -> reader.l()
            else -> e0_2.p(lexer, "Can't begin reading element, unexpected token", 0, null, 6)
        }
    }
