/*
 * Immutable value of userId, userName and braraDorId, each nullable, read and written by
 * BraraDorEditSerializer, which the Companion returns. The serializer builds it through the
 * bitmask constructor, which throws unless all three elements were present. Other code uses the
 * plain constructor, which accepts null for every field. equals and hashCode both work over these
 * same three fields.
 */
package app.brarador;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class BraraDorEdit {
    public static final BraraDorEditCompanion Companion = new BraraDorEditCompanion();
        public final Long userId;
        public final String userName;
        public final Long braraDorId;

        /**
         * No checks are made; any of the three may be null.
         */
        public BraraDorEdit(Long userId, String userName, Long braraDorId) {
            this.userId = userId;
            this.userName = userName;
            this.braraDorId = braraDorId;
        }

        /**
         * seen must have bits 1, 2 and 4 set. For example, 5 means userName was missing, so 5 & 7
         * is 5, not 7, and throwMissingFieldException throws with BraraDorEditSerializer's
         * descriptor. The throw null after it is not reached.
         */
        public BraraDorEdit(int seen, Long userId, String userName, Long braraDorId) {
            if (7 != (seen & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, BraraDorEditSerializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.userId = userId;
            this.userName = userName;
            this.braraDorId = braraDorId;
        }

        /**
         * Nullable fields are compared with Intrinsics.areEqual, so two nulls count as equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BraraDorEdit)) {
                return false;
            }
            BraraDorEdit o = (BraraDorEdit)other;
            if (!Intrinsics.areEqual(this.userId, o.userId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userName, o.userName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.braraDorId, o.braraDorId)) {
                return false;
            }
            return true;
        }

        /**
         * Computes (hash(userId) * 31 + hash(userName)) * 31 + hash(braraDorId), with null
         * counting as 0. For example, all three null gives 0.
         */
        public int hashCode() {
            Long l = this.userId;
            int objectHashCode8 = (l == null ? 0 : l.hashCode()) * 31;
            String s = this.userName;
            int objectHashCode2 = 31 * (objectHashCode8 + (s == null ? 0 : s.hashCode()));
            Long l2 = this.braraDorId;
            return objectHashCode2 + (l2 == null ? 0 : l2.hashCode());
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BraraDorEdit(userId=");
            sb.append(this.userId);
            sb.append(", userName=");
            sb.append(this.userName);
            sb.append(", braraDorId=");
            sb.append(this.braraDorId);
            sb.append(")");
            return sb.toString();
        }
    }
