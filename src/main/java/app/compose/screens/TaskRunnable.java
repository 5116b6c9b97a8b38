/*
 * Implements a no-argument callback that runs one of five actions picked by kind, reading the int,
 * target and source fields with a different meaning in each. Kind 1 returns an array of
 * descriptors, and every other kind returns mm.b0_2.a. Kinds 0 and 1 have dedicated constructors,
 * while 2, 3 and any other value come only through the general constructor that takes kind
 * directly.
 */
package app.compose.screens;

import app.editing.EditingContact;

import app.health.EmergencyContact;

import java.io.IOException;

public final class TaskRunnable implements bn.a_2 {
    public final int kind;
    public final Object target;
    public final int count;
    public final Object source;

    /**
     * Kind is taken as given, and any value outside 0 to 3 runs the prefecture and city branch.
     */
    public TaskRunnable(int count, int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.count = count;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                nn.z_2 scope = (nn.z_2) this.target;
                d2.c_2 pagerState = (d2.c_2) this.source;
                // Passes a new HealthInfoUiState, built from the pager state and count, to
                // nn.b0_2.x along with the scope.
                nn.b0_2.x(scope, null, null, new HealthInfoUiState(pagerState, this.count, null, 0), 3);
                break;
            }
            case 1: {
                String prefix = (String) this.target;
                co.e1_2 descriptor = (co.y_2) this.source;
                int size = this.count;
                // count sets the array length and must not exceed the length of descriptor.e, or
                // the loop throws ArrayIndexOutOfBoundsException. Count 0 gives an empty array,
                // and a negative count throws NegativeArraySizeException. Each name joins prefix
                // and element with a dot, so prefix "a" and e[0] "b" give "a.b".
                ao.g_2[] serialDescriptors = new ao.g_2[size];
                for (int index = 0; index < size; index++) {
                    serialDescriptors[index] = bg.t1_2.g(prefix + "." + descriptor.e[index], ao.m_2.e, new ao.g_2[0]);
                }
                return serialDescriptors;
            }
            case 2: {
                os.p_2 connection = (os.p_2) this.target;
                int streamId = this.count;
                os.b_2 errorCode = (os.b_2) this.source;
                try {
                    // Lets the checked IOException be caught below
                    if (false) {
                        throw (IOException) null;
                    }
                    // An IOException from sending the stream id and error code is handed to
                    // connection.c with PROTOCOL_ERROR for both codes, so it does not reach the
                    // caller.
                    connection.H0.o(streamId, errorCode);
                } catch (IOException e) {
                    os.b_2 protocolError = os.b_2.PROTOCOL_ERROR;
                    connection.c(protocolError, protocolError, e);
                }
                return mm.b0_2.a;
            }
            case 3: {
                bn.e_2 callback = (bn.e_2) this.target;
                EmergencyContact emergencyContact = (EmergencyContact) this.source;
                // count is boxed and passed as the first callback argument.
                Integer position = this.count;
                Long contactId = emergencyContact.id;
                // contactId goes through cn.k.b before being handed to the callback with the
                // position.
                cn.k.b(contactId);
                callback.k(position, contactId);
                break;
            }
            default: {
                bn.f_2 callback = (bn.f_2) this.target;
                EditingContact editingContact = (EditingContact) this.source;
                // The callback receives count, then the prefecture name, then the city name of the
                // editing contact.
                callback.e(this.count, editingContact.prefecture.name, editingContact.city.name);
                break;
            }
        }
        return mm.b0_2.a;
    }

    public TaskRunnable(int count, String target, co.y_2 source) {
        this.kind = 1;
        this.count = count;
        this.target = target;
        this.source = source;
    }

    public TaskRunnable(nn.z_2 target, d2.c_2 source, int count) {
        this.kind = 0;
        this.target = target;
        this.source = source;
        this.count = count;
    }
}
