/*
 * Converts ClinicRegistration to and from a structured encoding through one shared descriptor of
 * six elements, indexed 0 to 5 in field order. deserialize takes elements in whatever order the
 * decoder reports them and tracks which ones arrived in a bit mask, which the ClinicRegistration
 * mask constructor then validates. serialize always writes the four required elements and writes
 * the two optional ones only under the checks shown there.
 */
package app.healthconnect;

import ao.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import co.BooleanSerializer;
import co.GeneratedSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import yn.KSerializer;

public final class ClinicRegistrationSerializer implements GeneratedSerializer {
    public static final ClinicRegistrationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, cg.q6_2.b(stringSerializer), BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(bo.c_2 decoder) {
        SerialDescriptor desc = descriptor;
        bo.a_2 d = decoder.d(desc);
        boolean more = true;
        boolean agreeFlg = false;
        String keycode = null;
        String patientCode = null;
        String clinicName = null;
        String checkCode = null;
        long clinicId = 0;
        int mask = 0;
        // Loops until q returns -1. Each known index stores its value and sets bit 1 << index, so
        // all six present gives mask 63; any other index throws fo.j_2.
        while (more) {
            int q = d.q(desc);
            switch (q) {
                case -1:
                    more = false;
                    break;
                case 0:
                    keycode = d.l(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    patientCode = d.l(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    clinicName = d.l(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    clinicId = d.y(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    checkCode = (String) d.i(desc, 4, StringSerializer.INSTANCE, checkCode);
                    mask |= 16;
                    break;
                case 5:
                    agreeFlg = d.w(desc, 5);
                    mask |= 32;
                    break;
                default:
                    throw new fo.j_2(q);
            }
        }
        // d.c runs after the loop and before construction. The starting values of the locals
        // (null, 0, false) reach the constructor only when their bit is clear, and there it either
        // rejects the mask or uses its own defaults.
        d.c(desc);
        return new ClinicRegistration(mask, keycode, patientCode, clinicName, clinicId, checkCode, agreeFlg);
    }

    @Override
    public final void serialize(bo.d_2 encoder, Object obj) {
        ClinicRegistration clinicRegistration = (ClinicRegistration) obj;
        Intrinsics.e(clinicRegistration, "value");
        SerialDescriptor desc = descriptor;
        bo.b_2 d = encoder.d(desc);
        String keycode = clinicRegistration.keycode;
        boolean agreeFlg = clinicRegistration.agreeFlg;
        String checkCode = clinicRegistration.checkCode;
        d.A(desc, 0, keycode);
        d.A(desc, 1, clinicRegistration.patientCode);
        d.A(desc, 2, clinicRegistration.clinicName);
        d.x(desc, 3, clinicRegistration.clinicId);
        // checkCode is written when d.D(desc, 4) is true or the value is non-null; likewise
        // agreeFlg when d.D(desc, 5) is true or the flag is true.
        if (d.D(desc, 4) || checkCode != null) {
            d.o(desc, 4, StringSerializer.INSTANCE, checkCode);
        }
        if (d.D(desc, 5) || agreeFlg) {
            d.K(desc, 5, agreeFlg);
        }
        d.c(desc);
    }

    static {
        ClinicRegistrationSerializer clinicRegistrationSerializer = new ClinicRegistrationSerializer();
        INSTANCE = clinicRegistrationSerializer;
        // The 6 matches the six l calls below and the six childSerializers. Only checkcode and
        // agreeFlg are flagged true, the two fields the mask constructor treats as optional; wire
        // names are lowercase except agreeFlg.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.domain.ParseQrCodeUseCase.QrResult.ClinicRegistration", clinicRegistrationSerializer, 6);
        pluginGeneratedSerialDescriptor.l("keycode", false);
        pluginGeneratedSerialDescriptor.l("patientcode", false);
        pluginGeneratedSerialDescriptor.l("clinicname", false);
        pluginGeneratedSerialDescriptor.l("clinicid", false);
        pluginGeneratedSerialDescriptor.l("checkcode", true);
        pluginGeneratedSerialDescriptor.l("agreeFlg", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
