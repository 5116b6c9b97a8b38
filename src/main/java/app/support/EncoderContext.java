/*
 * Accepts at most one value, either a string through f or a boolean through g, and forwards it
 * with the current field and encodeOption to an encoder picked by type: 0 casts to w0_2, 1 to f_2,
 * anything else to qj.e_2. The valueEncoded flag is shared by both methods, so a string followed
 * by a boolean also fails.
 */
package app.support;

import app.support.w0_2;
import app.chat.f_2;
import java.io.IOException;

// Single-use value context; type selects which encoder receives the value.
public final class EncoderContext implements nj.g_2 {
    /**
     * Not set by the constructor, so it stays null unless assigned before f or g. It is passed as
     * the first argument of every encoder call.
     */
    public nj.c_2 field;
    public final int type;
    public final nj.e_2 encoder;
    public boolean valueEncoded;
    /**
     * Starts false and is passed unchanged as the last argument of every encoder call.
     */
    public boolean encodeOption;

    public EncoderContext(nj.e_2 e_2Var, int i) {
        this.type = i;
        this.valueEncoded = false;
        this.encodeOption = false;
        this.encoder = e_2Var;
    }

    @Override // nj.g_2
    public final nj.g_2 f(String str) throws IOException {
        // The flag is set before delegating, so an encoder that throws still leaves this context
        // used, and a later call throws nj.b_2. qj.e_2 receives strings through h, while the other
        // two receive them through g.
        switch (this.type) {
            case 0:
                if (this.valueEncoded) {
                    throw new nj.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((w0_2) this.encoder).g(this.field, str, this.encodeOption);
                return this;
            case 1:
                if (this.valueEncoded) {
                    throw new nj.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((f_2) this.encoder).g(this.field, str, this.encodeOption);
                return this;
            default:
                if (this.valueEncoded) {
                    throw new nj.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((qj.e_2) this.encoder).h(this.field, str, this.encodeOption);
                return this;
        }
    }

    @Override // nj.g_2
    public final nj.g_2 g(boolean z) throws IOException {
        // Booleans reach the encoder as 1 or 0. qj.e_2 takes them through g, the other encoders
        // through h.
        switch (this.type) {
            case 0:
                if (this.valueEncoded) {
                    throw new nj.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((w0_2) this.encoder).h(this.field, z ? 1 : 0, this.encodeOption);
                return this;
            case 1:
                if (this.valueEncoded) {
                    throw new nj.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((f_2) this.encoder).h(this.field, z ? 1 : 0, this.encodeOption);
                return this;
            default:
                if (this.valueEncoded) {
                    throw new nj.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((qj.e_2) this.encoder).g(this.field, z ? 1 : 0, this.encodeOption);
                return this;
        }
    }
}
