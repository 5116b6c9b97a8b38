/*
 * Bundles several unrelated callbacks into one class whose kind value, fixed at construction,
 * picks the branch each interface method runs: database migrations, a transformer that unwraps
 * values or encodes them to bytes, Tink key parsing for AES-CMAC and HMAC keys, and component
 * registration. Every switch sends kinds it does not list to its default branch, so an instance
 * built for one purpose still answers the other interfaces with default behavior. Two static
 * helpers sit beside these: one asks the Health Data service for its version over a raw Binder
 * transaction, the other reports the device SoC model.
 */
package app.firebase.sessions;

import android.os.Build;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import app.analytics.AnalyticsTracker;
import app.clock.Clock;
import app.clock.ClockSource;
import app.clock.Clocks;
import app.components.ComponentEncoder;
import app.components.ComponentFactory;
import app.components.CreationPolicy;
import app.container.ComponentContainer;
import app.crypto.convert.AesCmacParameters;
import app.crypto.convert.HmacConverter;
import app.crypto.convert.HmacParameters;
import app.crypto.convert.Variant;
import app.crypto.convert.VariantConverter;
import app.crypto.key.Key;
import app.crypto.proto.AesCmacKeyProto;
import app.crypto.proto.HmacKeyProto;
import app.crypto.proto.OutputPrefixType;
import app.crypto.secret.SecretBytes;
import app.db.migration.FallbackMigration;
import app.db.migration.Migration;
import app.db.migration.MigrationProvider;
import app.db.migration.SchemaMigrationV1;
import app.db.migration.SchemaMigrationV4;
import app.db.migration.SchemaMigrationV5;
import app.db.migration.SchemaMigrationV6;
import app.db.migration.SchemaMigrationV7;
import app.db.migration.SchemaMigrationV8;
import app.delegate.IntBox;
import app.delegate.ValueDelegate;
import app.error.ErrorFactory;
import event.Transformer;
import app.firebase.encode.PayloadEncoder;
import app.firebase.event.EventRecord;
import app.firebase.model.EventType;
import app.firebase.model.SessionConfig;
import app.firebase.model.SessionEncoder;
import app.firebase.model.SessionEvent;
import app.firebase.payload.SessionPayload;
import app.health.HealthDataService;
import app.health.HealthDataServiceProxy;
import app.health.HealthVersionProvider;
import app.healthsync2.ForecastRepository;
import app.holder.DelegatingHolder;
import app.log.LogConfig;
import app.log.LogSink;
import app.math.ClockAdapter;
import app.parse.Charsets;
import app.registry.RegistrarDescriptor;
import app.registry.RegistrarProvider;
import app.soc.SocModelProvider;
import app.task.BackoffPolicy;
import app.value.ValueProvider;

import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

public final class FirebaseSessionsComponents implements MigrationProvider, ComponentFactory, HealthVersionProvider, Transformer, SocModelProvider, RegistrarProvider, KeyParser {
    /**
     * Selects the branch in apply, createMigrations, parseKey and registerComponents; the values
     * tested are 1, 3, 4 to 8, 15, 17, 23, 24 and 27, and anything else takes each method's
     * default.
     */
    public final int kind;

    public FirebaseSessionsComponents(int kind) {
        this.kind = kind;
    }

    /**
     * Sends transaction code 1 to the service's binder with a request holding only the interface
     * token, and returns the int the service writes back; with flags 0 the call waits for the
     * reply, and RemoteException from transact reaches the caller.
     */
    public static Integer getHealthServiceVersion(IInterface iInterface) throws RemoteException {
        HealthDataServiceProxy healthDataService = (HealthDataServiceProxy) (HealthDataService) iInterface;
        // getClass() throws NullPointerException when iInterface is null, before any parcel is
        // taken from the pool.
        healthDataService.getClass();
        Parcel copyIn = Parcel.obtain();
        Parcel copyOut = Parcel.obtain();
        try {
            // The token goes first so the receiving Binder stub can check that the request targets
            // this interface descriptor.
            copyIn.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
            healthDataService.binder.transact(1, copyIn, copyOut, 0);
            // Rethrows any exception the service recorded in the reply; only after that is the
            // reply's int read as the version.
            copyOut.readException();
            return copyOut.readInt();
        } finally {
            copyOut.recycle();
            copyIn.recycle();
        }
    }

    /**
     * Returns Build.SOC_MODEL unchanged.
     */
    public static String getSocModel() {
        return Build.SOC_MODEL;
    }

    @Override
    public ComponentEncoder createEncoder(ComponentContainer container) {
        return new ComponentEncoder(container, CreationPolicy.DEFAULT);
    }

    @Override
    public Object apply(Object it) {
        switch (this.kind) {
            case 3:
                return ((EventRecord) it).payload;
            case 15: {
                SessionEvent sessionEvent = (SessionEvent) it;
                // Encodes the event to a JSON string, writes a debug log line, then returns the
                // string's UTF-8 bytes.
                String encoded = SessionEncoder.JSON.encode(sessionEvent);
                EventType eventType = EventType.SESSION_START;
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
                byte[] bytes = encoded.getBytes(Charsets.UTF_8);
                return bytes;
            }
            case 23: {
                SessionPayload payload = (SessionPayload) it;
                // PayloadEncoder turns the payload into a string, and the result is that string's
                // UTF-8 encoding.
                return PayloadEncoder.INSTANCE.encode(payload).getBytes(Charset.forName("UTF-8"));
            }
            case 24:
                return new ValueDelegate((ValueProvider) it);
            default:
                // Unboxes the IntBox and returns its value field.
                return ((IntBox) it).value;
        }
    }

    @Override
    public Migration[] createMigrations() {
        switch (kind) {
            case 1:
                return new Migration[]{new SchemaMigrationV1()};
            case 4:
                return new Migration[]{new SchemaMigrationV4()};
            case 5:
                return new Migration[]{new SchemaMigrationV5()};
            case 6:
                return new Migration[]{new SchemaMigrationV6()};
            case 7:
                return new Migration[]{new SchemaMigrationV7()};
            case 8: {
                // Kind 8 builds its migration with a zero backoff, a ClockAdapter over the system
                // clock source, the default log sink and a leading argument of 1.
                BackoffPolicy backoffPolicy = new BackoffPolicy(0L);
                Clock clock = Clocks.DEFAULT;
                ClockSource clockSource = ClockSource.SYSTEM;
                ClockAdapter clockAdapter = new ClockAdapter(19, clockSource);
                LogSink sink = LogConfig.DEFAULT_SINK;
                return new Migration[]{new SchemaMigrationV8(1, sink, backoffPolicy, clockAdapter)};
            }
            default:
                // Kinds 2 and 3, and any kind outside 1 to 8, get FallbackMigration.
                return new Migration[]{new FallbackMigration()};
        }
    }

    @Override
    public Key parseKey(ProtoKeySerialization protoKeySerialization) throws GeneralSecurityException {
        switch (kind) {
            case 27:
                // The type URL is checked outside the try block, so a mismatch surfaces as
                // IllegalArgumentException rather than being converted to
                // GeneralSecurityException.
                if (!((String) protoKeySerialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    // Parses the serialized proto with an empty extension registry; malformed
                    // bytes raise InvalidProtocolBufferException, which the catch below converts.
                    AesCmacKeyProto aesCmac128Key = AesCmacKeyProto.parseFrom((ByteString) protoKeySerialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (aesCmac128Key.getVersion() != 0) {
                        // GeneralSecurityException is not among the caught types, so this one
                        // leaves the method with its own message.
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // The builder's three fields are reset and given the TINK variant as a
                    // starting value; each is overwritten below once the proto has been read.
                    ForecastRepository aesCmacParametersBuilder = new ForecastRepository(21, false);
                    aesCmacParametersBuilder.dataSource = null;
                    aesCmacParametersBuilder.apiClient = null;
                    aesCmacParametersBuilder.extra = Variant.TINK;
                    // The key size is the byte length of the raw key, for example 32 for a 32-byte
                    // key.
                    aesCmacParametersBuilder.setKeySize(aesCmac128Key.getKeyValue().size());
                    int tagSize = aesCmac128Key.getParams().getTagSize();
                    // Tag sizes 10 through 16 inclusive pass; 9 or 17 throws, and this exception
                    // also escapes the catch with its own message.
                    if (tagSize < 10 || 16 < tagSize) {
                        String message = ErrorFactory.format(tagSize, "Invalid tag size for AesCmacParameters: ");
                        throw new GeneralSecurityException(message);
                    }
                    aesCmacParametersBuilder.apiClient = Integer.valueOf(tagSize);
                    // The TINK starting value is replaced by the variant derived from the
                    // serialization's output prefix type.
                    aesCmacParametersBuilder.extra = VariantConverter.fromProto((OutputPrefixType) protoKeySerialization.outputPrefixType);
                    AesCmacParameters aesCmacParameters = aesCmacParametersBuilder.build();
                    ForecastRepository aesCmacKeyBuilder = new ForecastRepository(20, false);
                    aesCmacKeyBuilder.apiClient = null;
                    aesCmacKeyBuilder.extra = null;
                    // The key builder takes the finished parameters, the key bytes copied into
                    // SecretBytes and wrapped in DelegatingHolder(26, ...), and the
                    // serialization's ID requirement cast to Integer.
                    aesCmacKeyBuilder.dataSource = aesCmacParameters;
                    aesCmacKeyBuilder.apiClient = new DelegatingHolder(26, SecretBytes.copyFrom(aesCmac128Key.getKeyValue().toByteArray()));
                    aesCmacKeyBuilder.extra = (Integer) protoKeySerialization.idRequirement;
                    return aesCmacKeyBuilder.buildAesCmacKey();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            default:
                // Every kind other than 27 takes this HMAC path, with the same type-URL rule as
                // the AES-CMAC branch.
                if (!((String) protoKeySerialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    HmacKeyProto hmacKeyProto = HmacKeyProto.parseFrom((ByteString) protoKeySerialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    // As above, a nonzero version escapes the catch with its own message.
                    if (hmacKeyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AnalyticsTracker hmacParametersBuilder = new AnalyticsTracker();
                    hmacParametersBuilder.keySize = null;
                    hmacParametersBuilder.tagSize = null;
                    hmacParametersBuilder.hashType = null;
                    // LEGACY is only a starting value; the variant is replaced from the output
                    // prefix type further down.
                    hmacParametersBuilder.variant = Variant.LEGACY;
                    hmacParametersBuilder.keySize = hmacKeyProto.getKeyValue().size();
                    // The tag size is copied without a range check here, unlike the AES-CMAC
                    // branch.
                    hmacParametersBuilder.tagSize = hmacKeyProto.getParams().getTagSize();
                    // The proto hash enum is converted through HmacConverter before the parameters
                    // are built.
                    hmacParametersBuilder.hashType = HmacConverter.fromProtoHashType(hmacKeyProto.getParams().getHash());
                    hmacParametersBuilder.variant = HmacConverter.fromProtoVariant((OutputPrefixType) protoKeySerialization.outputPrefixType);
                    HmacParameters hmacParameters = hmacParametersBuilder.build();
                    // Key assembly mirrors the AES-CMAC branch: parameters, copied key bytes
                    // wrapped in DelegatingHolder(26, ...), and the ID requirement.
                    ForecastRepository hmacKeyBuilder = new ForecastRepository(22, false);
                    hmacKeyBuilder.apiClient = null;
                    hmacKeyBuilder.extra = null;
                    hmacKeyBuilder.dataSource = hmacParameters;
                    hmacKeyBuilder.apiClient = new DelegatingHolder(26, SecretBytes.copyFrom(hmacKeyProto.getKeyValue().toByteArray()));
                    hmacKeyBuilder.extra = (Integer) protoKeySerialization.idRequirement;
                    return hmacKeyBuilder.buildHmacKey();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e2) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
        }
    }

    @Override
    public Object registerComponents(RegistrarDescriptor registrarDescriptor) {
        switch (kind) {
            case 17:
                return FirebaseSessionsRegistrar.b(registrarDescriptor);
            default:
                return FirebaseSessionsRegistrar.a(registrarDescriptor);
        }
    }

    /**
     * Fixes the kind at 15, which makes apply encode SessionEvent inputs to JSON bytes; the config
     * argument is not read.
     */
    public FirebaseSessionsComponents(SessionConfig config) {
        this.kind = 15;
    }
}
