/*
 * Rebuilds objects from Android Parcels, with the int kind given at construction selecting which
 * of twenty-two layouts createFromParcel reads and which typed array newArray returns. Three
 * layouts recur: fixed-order positional reads, tagged fields bounded by ParcelReader.beginHeader
 * and finishHeader where unknown ids are skipped, and a storage flag that carries serialized bytes
 * either inline or in a SharedMemory region. Every Throwable raised inside createFromParcel,
 * checked or not, leaves through sneakyThrow unchanged. The kind is the only state, so one
 * instance serves one type.
 */
package app.health;

import account.AccountRequest;
import account.AccountResponse;
import account.ClientInfo;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SharedMemory;

import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.b2_2;
import androidx.health.platform.client.proto.d2_2;
import androidx.health.platform.client.proto.e2_2;
import androidx.health.platform.client.proto.f2_2;
import androidx.health.platform.client.proto.r1_2;
import androidx.health.platform.client.proto.x1_2;
import androidx.versionedparcelable.ParcelImpl;

import api.ConnectionOutcome;
import api.FeatureInfo;

import checks.NullChecks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import features.FeatureRequest;

import layout.GridLayoutState;
import layout.LinearLayoutState;
import layout.SpanItemState;

import app.ralrevel.ui.SymptomSheetState;

import location.ClientDescriptor;
import location.LocationRequestInfo;
import location.StatusResult;

import request.CallerContext;
import request.ProtoDataRequest;
import request.ProtoRequest;

import response.ProtoDataResponse;
import response.ProtoResponse;

import signin.AuthResult;
import signin.ScopeList;
import signin.SignInRequest;
import signin.SignInResponse;

import state.IntSavedState;

import app.chat.Closeables;
import support.ParcelReader;

import text.Texts;

import widget.BooleanSavedState;

import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Selects the parcel layout: 0 to 20 pick the numbered cases in both createFromParcel and
     * newArray, and any other value, negative included, falls to the symptom sheet default. The
     * constructor accepts any int without checking. The two switches must keep the same numbering,
     * or arrays of one type would be made for objects of another.
     */
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Dispatches on kind inside one try block, so any Throwable, including checked ones such as
     * the ErrnoException declared by SharedMemory.mapReadOnly, reaches the caller through
     * sneakyThrow without being wrapped. Each case reads its own bytes starting at the parcel's
     * current position and leaves the position after them, so nested CREATOR calls can continue
     * from where it stops.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        try {
            switch (this.kind) {
                case 0: {
                    // Reads a user profile positionally with no field tags, so this read order is
                    // the wire format: moving or dropping one read shifts every later value onto
                    // the wrong field. Each nullable enum is an int presence flag followed, only
                    // when the flag is non-zero, by the constant's name; a flag of 0 yields null
                    // and no name is read.
                    NullChecks.checkParameter(parcel, "parcel");
                    long readLong = parcel.readLong();
                    String readString = parcel.readString();
                    String readString2 = parcel.readString();
                    String readString3 = parcel.readString();
                    String readString4 = parcel.readString();
                    // Enum.valueOf throws IllegalArgumentException for a name that matches no
                    // constant, and that exception propagates out of createFromParcel.
                    Gender gender = parcel.readInt() == 0 ? null : Gender.valueOf(parcel.readString());
                    // readSerializable returns null when null was written, which passes through as
                    // a null date; an object of another class fails the cast with
                    // ClassCastException.
                    LocalDate date = (LocalDate) parcel.readSerializable();
                    BloodType bloodType = parcel.readInt() == 0 ? null : BloodType.valueOf(parcel.readString());
                    String readString5 = parcel.readString();
                    String readString6 = parcel.readString();
                    String readString7 = parcel.readString();
                    SicknessCategory sicknessCategory = parcel.readInt() == 0 ? null : SicknessCategory.valueOf(parcel.readString());
                    String readString8 = parcel.readString();
                    String readString9 = parcel.readString();
                    String readString10 = parcel.readString();
                    String readString11 = parcel.readString();
                    // The contact count precedes the contacts and also sizes the list, so a
                    // negative count makes the ArrayList constructor throw
                    // IllegalArgumentException before any contact is read. A count of 0 gives an
                    // empty list, not null, and each contact is read by EmergencyContact.CREATOR
                    // continuing from where the previous one stopped.
                    int readInt = parcel.readInt();
                    ArrayList contacts = new ArrayList(readInt);
                    for (int i = 0; i != readInt; i++) {
                        contacts.add(EmergencyContact.CREATOR.createFromParcel(parcel));
                    }
                    return new UserProfile(readLong, readString, readString2, readString3, readString4, gender, date, bloodType, readString5, readString6, readString7, sicknessCategory, readString8, readString9, readString10, readString11, contacts);
                }
                case 1: {
                    // Tagged layout: beginHeader returns the end offset of this object's block,
                    // and the loop reads one header int per field until the position reaches it.
                    // The field id is the header's low 16 bits, taken by the char cast; for
                    // example header 0x00080003 gives id 3 and fills text3. Ids with no branch go
                    // to skipUnknownField, missing fields keep their initial null or false, and a
                    // repeated id overwrites the earlier value.
                    int end = ParcelReader.beginHeader(parcel);
                    ArrayList features = null;
                    String text4 = null;
                    boolean flag = false;
                    String text3 = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field == 1) {
                            features = ParcelReader.readTypedList(parcel, header, FeatureInfo.CREATOR);
                        } else if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    text4 = ParcelReader.readString(parcel, header);
                                }
                            } else {
                                text3 = ParcelReader.readString(parcel, header);
                            }
                        } else {
                            flag = ParcelReader.readBoolean(parcel, header);
                        }
                    }
                    // Every tagged case passes the same end offset back to finishHeader after its
                    // loop and only then builds the result.
                    ParcelReader.finishHeader(parcel, end);
                    return new FeatureRequest(features, flag, text3, text4);
                }
                case 2: {
                    // The parcel-taking constructor runs first and the flag byte is read only
                    // after it returns, so whatever that constructor consumes comes before the
                    // byte. Any non-zero byte counts as true.
                    BooleanSavedState savedState = new BooleanSavedState(parcel);
                    savedState.value = parcel.readByte() != 0;
                    return savedState;
                }
                case 3: {
                    NullChecks.checkParameter(parcel, "source");
                    // Storage flag: 0 means the serialized bytes follow inline as a byte array, 1
                    // means a SharedMemory parcelable follows and holds them, and any other value,
                    // such as 2, throws IllegalArgumentException with a message built from the
                    // value. Cases 4 to 8 repeat this same pattern with other message types and
                    // wrappers.
                    int storage = parcel.readInt();
                    Permission permission = null;
                    if (storage != 0) {
                        if (storage != 1) {
                            throw new IllegalArgumentException(Texts.concat(storage, "Unknown storage: "));
                        }
                        // The region is mapped read-only and the buffer's remaining bytes are
                        // copied into a heap array of exactly that size, so parsing works on an
                        // ordinary byte array rather than the mapped buffer.
                        SharedMemory sharedMemory = (SharedMemory) SharedMemory.CREATOR.createFromParcel(parcel);
                        try {
                            ByteBuffer mapReadOnly = sharedMemory.mapReadOnly();
                            NullChecks.checkExpression(mapReadOnly, "mapReadOnly(...)");
                            byte[] bytes = new byte[mapReadOnly.remaining()];
                            mapReadOnly.get(bytes);
                            r1_2 proto = r1_2.s(bytes);
                            // checkNotNull stops a null result of r1_2.s from reaching the
                            // Permission constructor.
                            NullChecks.checkNotNull(proto);
                            permission = new Permission(proto);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                Closeables.closeFinally(sharedMemory, error);
                            }
                        }
                        Closeables.closeFinally(sharedMemory, null);
                    } else {
                        // createByteArray returns null when a null array was written, which leaves
                        // permission null, so this case can return null rather than throwing.
                        byte[] createByteArray = parcel.createByteArray();
                        if (createByteArray != null) {
                            r1_2 proto = r1_2.s(createByteArray);
                            NullChecks.checkNotNull(proto);
                            permission = new Permission(proto);
                        }
                    }
                    return permission;
                }
                case 4: {
                    // Same storage-flag read as the permission case; only the parsed type, x1_2
                    // through x1_2.u, and the wrapper, ProtoRequest, differ. A change to the
                    // protocol has to be repeated across cases 3 to 8 to keep the six layouts
                    // alike.
                    NullChecks.checkParameter(parcel, "source");
                    int storage = parcel.readInt();
                    ProtoRequest protoRequest = null;
                    if (storage != 0) {
                        if (storage != 1) {
                            throw new IllegalArgumentException(Texts.concat(storage, "Unknown storage: "));
                        }
                        SharedMemory sharedMemory = (SharedMemory) SharedMemory.CREATOR.createFromParcel(parcel);
                        try {
                            ByteBuffer mapReadOnly = sharedMemory.mapReadOnly();
                            NullChecks.checkExpression(mapReadOnly, "mapReadOnly(...)");
                            byte[] bytes = new byte[mapReadOnly.remaining()];
                            mapReadOnly.get(bytes);
                            x1_2 proto = x1_2.u(bytes);
                            NullChecks.checkNotNull(proto);
                            protoRequest = new ProtoRequest(proto);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                Closeables.closeFinally(sharedMemory, error);
                            }
                        }
                        Closeables.closeFinally(sharedMemory, null);
                    } else {
                        byte[] createByteArray = parcel.createByteArray();
                        if (createByteArray != null) {
                            x1_2 proto = x1_2.u(createByteArray);
                            NullChecks.checkNotNull(proto);
                            protoRequest = new ProtoRequest(proto);
                        }
                    }
                    return protoRequest;
                }
                case 5: {
                    // Storage-flag read producing a ProtoDataRequest from b2_2.w; an inline null
                    // array still yields null.
                    NullChecks.checkParameter(parcel, "source");
                    int storage = parcel.readInt();
                    ProtoDataRequest dataRequest = null;
                    if (storage != 0) {
                        if (storage != 1) {
                            throw new IllegalArgumentException(Texts.concat(storage, "Unknown storage: "));
                        }
                        SharedMemory sharedMemory = (SharedMemory) SharedMemory.CREATOR.createFromParcel(parcel);
                        try {
                            ByteBuffer mapReadOnly = sharedMemory.mapReadOnly();
                            NullChecks.checkExpression(mapReadOnly, "mapReadOnly(...)");
                            byte[] bytes = new byte[mapReadOnly.remaining()];
                            mapReadOnly.get(bytes);
                            b2_2 proto = b2_2.w(bytes);
                            NullChecks.checkNotNull(proto);
                            dataRequest = new ProtoDataRequest(proto);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                Closeables.closeFinally(sharedMemory, error);
                            }
                        }
                        Closeables.closeFinally(sharedMemory, null);
                    } else {
                        byte[] createByteArray = parcel.createByteArray();
                        if (createByteArray != null) {
                            b2_2 proto = b2_2.w(createByteArray);
                            NullChecks.checkNotNull(proto);
                            dataRequest = new ProtoDataRequest(proto);
                        }
                    }
                    return dataRequest;
                }
                case 6: {
                    // Storage-flag read whose result is built from four values rather than
                    // wrapping the parsed object: they are fetched as t, w, v, u but passed to
                    // CallerContext as w, t, v, u, so check the constructor before reordering
                    // anything.
                    NullChecks.checkParameter(parcel, "source");
                    int storage = parcel.readInt();
                    CallerContext callerContext = null;
                    if (storage != 0) {
                        if (storage != 1) {
                            throw new IllegalArgumentException(Texts.concat(storage, "Unknown storage: "));
                        }
                        SharedMemory sharedMemory = (SharedMemory) SharedMemory.CREATOR.createFromParcel(parcel);
                        try {
                            ByteBuffer mapReadOnly = sharedMemory.mapReadOnly();
                            NullChecks.checkExpression(mapReadOnly, "mapReadOnly(...)");
                            byte[] bytes = new byte[mapReadOnly.remaining()];
                            mapReadOnly.get(bytes);
                            d2_2 proto = d2_2.y(bytes);
                            String callingPackage = proto.t();
                            // Only the calling package is null-checked; checkExpression fails with
                            // a message naming getCallingPackage when it is null.
                            NullChecks.checkExpression(callingPackage, "getCallingPackage(...)");
                            int number = proto.w();
                            String text = proto.v();
                            boolean flag = proto.u();
                            callerContext = new CallerContext(number, callingPackage, text, flag);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                Closeables.closeFinally(sharedMemory, error);
                            }
                        }
                        Closeables.closeFinally(sharedMemory, null);
                    } else {
                        byte[] createByteArray = parcel.createByteArray();
                        if (createByteArray != null) {
                            d2_2 proto = d2_2.y(createByteArray);
                            String callingPackage = proto.t();
                            NullChecks.checkExpression(callingPackage, "getCallingPackage(...)");
                            int number = proto.w();
                            String text = proto.v();
                            boolean flag = proto.u();
                            callerContext = new CallerContext(number, callingPackage, text, flag);
                        }
                    }
                    return callerContext;
                }
                case 7: {
                    // Storage-flag read producing a ProtoResponse from e2_2.q.
                    NullChecks.checkParameter(parcel, "source");
                    int storage = parcel.readInt();
                    ProtoResponse protoResponse = null;
                    if (storage != 0) {
                        if (storage != 1) {
                            throw new IllegalArgumentException(Texts.concat(storage, "Unknown storage: "));
                        }
                        SharedMemory sharedMemory = (SharedMemory) SharedMemory.CREATOR.createFromParcel(parcel);
                        try {
                            ByteBuffer mapReadOnly = sharedMemory.mapReadOnly();
                            NullChecks.checkExpression(mapReadOnly, "mapReadOnly(...)");
                            byte[] bytes = new byte[mapReadOnly.remaining()];
                            mapReadOnly.get(bytes);
                            e2_2 proto = e2_2.q(bytes);
                            NullChecks.checkNotNull(proto);
                            protoResponse = new ProtoResponse(proto);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                Closeables.closeFinally(sharedMemory, error);
                            }
                        }
                        Closeables.closeFinally(sharedMemory, null);
                    } else {
                        byte[] createByteArray = parcel.createByteArray();
                        if (createByteArray != null) {
                            e2_2 proto = e2_2.q(createByteArray);
                            NullChecks.checkNotNull(proto);
                            protoResponse = new ProtoResponse(proto);
                        }
                    }
                    return protoResponse;
                }
                case 8: {
                    // Storage-flag read producing a ProtoDataResponse from f2_2.r; it is the last
                    // of the six alike cases.
                    NullChecks.checkParameter(parcel, "source");
                    int storage = parcel.readInt();
                    ProtoDataResponse dataResponse = null;
                    if (storage != 0) {
                        if (storage != 1) {
                            throw new IllegalArgumentException(Texts.concat(storage, "Unknown storage: "));
                        }
                        SharedMemory sharedMemory = (SharedMemory) SharedMemory.CREATOR.createFromParcel(parcel);
                        try {
                            ByteBuffer mapReadOnly = sharedMemory.mapReadOnly();
                            NullChecks.checkExpression(mapReadOnly, "mapReadOnly(...)");
                            byte[] bytes = new byte[mapReadOnly.remaining()];
                            mapReadOnly.get(bytes);
                            f2_2 proto = f2_2.r(bytes);
                            NullChecks.checkNotNull(proto);
                            dataResponse = new ProtoDataResponse(proto);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                Closeables.closeFinally(sharedMemory, error);
                            }
                        }
                        Closeables.closeFinally(sharedMemory, null);
                    } else {
                        byte[] createByteArray = parcel.createByteArray();
                        if (createByteArray != null) {
                            f2_2 proto = f2_2.r(createByteArray);
                            NullChecks.checkNotNull(proto);
                            dataResponse = new ProtoDataResponse(proto);
                        }
                    }
                    return dataResponse;
                }
                case 9: {
                    // Tagged AuthResult: id 1 is the version, id 2 the code and id 3 an Intent
                    // read through Intent.CREATOR. Absent ints stay 0 and an absent intent stays
                    // null.
                    int end = ParcelReader.beginHeader(parcel);
                    Intent intent = null;
                    int version = 0;
                    int code = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field == 1) {
                            version = ParcelReader.readInt(parcel, header);
                        } else if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                intent = (Intent) ParcelReader.readTypedObject(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            code = ParcelReader.readInt(parcel, header);
                        }
                    }
                    ParcelReader.finishHeader(parcel, end);
                    return new AuthResult(version, code, intent);
                }
                case 10: {
                    int end = ParcelReader.beginHeader(parcel);
                    ArrayList<String> values = null;
                    String text = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field == 1) {
                            // The list field is read without a ParcelReader helper: readSize gives
                            // the field's byte length, a length of 0 means a null list, and
                            // otherwise the list is read and the position is then forced to start
                            // plus length. For example, a field of size 24 starting at position
                            // 100 always leaves the parcel at 124, whatever createStringArrayList
                            // consumed.
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                values = parcel.createStringArrayList();
                                parcel.setDataPosition(dataPosition + size);
                            } else {
                                values = null;
                            }
                        } else if (field != 2) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            text = ParcelReader.readString(parcel, header);
                        }
                    }
                    ParcelReader.finishHeader(parcel, end);
                    // The constructor takes the text from id 2 before the list from id 1.
                    return new ScopeList(text, values);
                }
                case 11: {
                    // Tagged SignInRequest: id 1 is the version and id 2 a nested AccountRequest
                    // read by its own CREATOR; other ids are skipped.
                    int end = ParcelReader.beginHeader(parcel);
                    AccountRequest accountRequest = null;
                    int version = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field == 1) {
                            version = ParcelReader.readInt(parcel, header);
                        } else if (field != 2) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            accountRequest = (AccountRequest) ParcelReader.readTypedObject(parcel, header, AccountRequest.CREATOR);
                        }
                    }
                    ParcelReader.finishHeader(parcel, end);
                    return new SignInRequest(version, accountRequest);
                }
                case 12: {
                    // Tagged SignInResponse: id 1 is the version, id 2 a ConnectionOutcome and id
                    // 3 an AccountResponse, each nested object read by its own CREATOR from inside
                    // this block.
                    int end = ParcelReader.beginHeader(parcel);
                    AccountResponse accountResponse = null;
                    ConnectionOutcome outcome = null;
                    int version = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field == 1) {
                            version = ParcelReader.readInt(parcel, header);
                        } else if (field == 2) {
                            outcome = (ConnectionOutcome) ParcelReader.readTypedObject(parcel, header, ConnectionOutcome.CREATOR);
                        } else if (field != 3) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            accountResponse = (AccountResponse) ParcelReader.readTypedObject(parcel, header, AccountResponse.CREATOR);
                        }
                    }
                    ParcelReader.finishHeader(parcel, end);
                    return new SignInResponse(version, outcome, accountResponse);
                }
                case 13:
                    // The parcel goes straight to ParcelImpl with nothing read here first.
                    return new ParcelImpl(parcel);
                case 14: {
                    // Same shape as the boolean saved state: the parcel-taking constructor runs
                    // first, then one int is read as the value.
                    IntSavedState savedState = new IntSavedState(parcel);
                    savedState.value = parcel.readInt();
                    return savedState;
                }
                case 15: {
                    LinearLayoutState linearState = new LinearLayoutState();
                    // Positional: two ints, then a flag stored as an int where only 1 means true,
                    // so 2 or -1 read as false. Three ints are consumed in all.
                    linearState.anchorPosition = parcel.readInt();
                    linearState.anchorOffset = parcel.readInt();
                    linearState.anchorLayoutFromEnd = parcel.readInt() == 1;
                    return linearState;
                }
                case 16: {
                    SpanItemState spanItem = new SpanItemState();
                    // Positional span item: position, gap direction, a flag where only 1 means
                    // true, then a gap count.
                    spanItem.position = parcel.readInt();
                    spanItem.gapDirection = parcel.readInt();
                    spanItem.hasGapAfter = parcel.readInt() == 1;
                    // The count only sizes the array; Parcel.readIntArray reads its own length
                    // prefix and throws if it differs from the array length. A count of 0 or below
                    // skips the array read, leaving gapPerSpan as the new object had it.
                    int gapCount = parcel.readInt();
                    if (gapCount > 0) {
                        int[] gaps = new int[gapCount];
                        spanItem.gapPerSpan = gaps;
                        parcel.readIntArray(gaps);
                    }
                    return spanItem;
                }
                case 17: {
                    GridLayoutState gridState = new GridLayoutState();
                    // Positional grid state. Each size is stored even when 0 or negative, but its
                    // array is allocated and read only when the size is positive: an offsetsSize
                    // of 4 reads four ints after readIntArray's own length check, while 0 reads
                    // nothing more.
                    gridState.anchorPosition = parcel.readInt();
                    gridState.visibleAnchorPosition = parcel.readInt();
                    int offsetsSize = parcel.readInt();
                    gridState.spanOffsetsSize = offsetsSize;
                    if (offsetsSize > 0) {
                        int[] offsets = new int[offsetsSize];
                        gridState.spanOffsets = offsets;
                        parcel.readIntArray(offsets);
                    }
                    int lookupSize = parcel.readInt();
                    gridState.spanLookupSize = lookupSize;
                    if (lookupSize > 0) {
                        int[] lookup = new int[lookupSize];
                        gridState.spanLookup = lookup;
                        parcel.readIntArray(lookup);
                    }
                    // The three layout flags use the same rule, where only 1 means true.
                    gridState.reverseLayout = parcel.readInt() == 1;
                    gridState.anchorLayoutFromEnd = parcel.readInt() == 1;
                    gridState.lastLayoutRtl = parcel.readInt() == 1;
                    // The span items list is read last, with SpanItemState's class loader so
                    // readArrayList can resolve that Parcelable class inside the list.
                    gridState.spanItems = parcel.readArrayList(SpanItemState.class.getClassLoader());
                    return gridState;
                }
                case 18: {
                    int end = ParcelReader.beginHeader(parcel);
                    LocationRequest locationRequest = null;
                    ArrayList clients = null;
                    // Tagged LocationRequestInfo. timeLimit starts at Long.MAX_VALUE, not 0, so
                    // when id 14 is absent the result holds the largest long.
                    long timeLimit = Long.MAX_VALUE;
                    boolean flag8 = false;
                    boolean flag9 = false;
                    boolean flag11 = false;
                    boolean flag12 = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 1:
                                locationRequest = (LocationRequest) ParcelReader.readTypedObject(parcel, header, LocationRequest.CREATOR);
                                break;
                            // Ids 2, 3, 4, 6, 7 and 10 share the default branch, so they are
                            // skipped exactly like unknown ids.
                            case 2:
                            case 3:
                            case 4:
                            case 6:
                            case 7:
                            case 10:
                            default:
                                ParcelReader.skipUnknownField(parcel, header);
                                break;
                            case 5:
                                clients = ParcelReader.readTypedList(parcel, header, ClientInfo.CREATOR);
                                break;
                            case 8:
                                flag8 = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 9:
                                flag9 = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 11:
                                flag11 = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 12:
                                flag12 = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 13:
                                // Read to advance past the field; the value is not used.
                                ParcelReader.readString(parcel, header);
                                break;
                            case 14:
                                timeLimit = ParcelReader.readLong(parcel, header);
                                break;
                        }
                    }
                    ParcelReader.finishHeader(parcel, end);
                    // The four flags go to the constructor in id order 8, 9, 11, 12, with
                    // timeLimit last.
                    return new LocationRequestInfo(locationRequest, clients, flag8, flag9, flag11, flag12, timeLimit);
                }
                case 19: {
                    // Tagged ClientDescriptor: ids 1, 3, 4, 6, 7 and 8 are read, while 2 and 5
                    // fall to skipUnknownField. Id 7 holds a parent read recursively through
                    // ClientDescriptor.CREATOR, so a chain of parents nests one block inside
                    // another.
                    int end = ParcelReader.beginHeader(parcel);
                    ClientDescriptor parent = null;
                    ArrayList features = null;
                    String text3 = null;
                    String text4 = null;
                    String text6 = null;
                    int version = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field == 1) {
                            version = ParcelReader.readInt(parcel, header);
                        } else if (field == 3) {
                            text3 = ParcelReader.readString(parcel, header);
                        } else if (field == 4) {
                            text4 = ParcelReader.readString(parcel, header);
                        } else if (field == 6) {
                            text6 = ParcelReader.readString(parcel, header);
                        } else if (field == 7) {
                            parent = (ClientDescriptor) ParcelReader.readTypedObject(parcel, header, ClientDescriptor.CREATOR);
                        } else if (field != 8) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            features = ParcelReader.readTypedList(parcel, header, FeatureInfo.CREATOR);
                        }
                    }
                    ParcelReader.finishHeader(parcel, end);
                    // Arguments are the version, the three strings in id order, the features from
                    // id 8, then the parent from id 7.
                    return new ClientDescriptor(version, text3, text4, text6, features, parent);
                }
                case 20: {
                    // Tagged StatusResult with one known id, 1, the Status; a block without id 1
                    // yields a StatusResult holding null.
                    int end = ParcelReader.beginHeader(parcel);
                    Status status = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if (((char) header) != 1) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            status = (Status) ParcelReader.readTypedObject(parcel, header, Status.CREATOR);
                        }
                    }
                    ParcelReader.finishHeader(parcel, end);
                    return new StatusResult(status);
                }
                default:
                    // Any kind other than 0 to 20 lands here. Constructor arguments are evaluated
                    // left to right, so the SymptomItem is read before the int, which counts as
                    // true for any non-zero value; SymptomSheetState's class loader lets
                    // readParcelable find the item class.
                    NullChecks.checkParameter(parcel, "parcel");
                    return new SymptomSheetState((SymptomItem) parcel.readParcelable(SymptomSheetState.class.getClassLoader()), parcel.readInt() != 0);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; writing throw before it lets this method end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a null-filled array of size i whose element type is the one createFromParcel builds
     * for the same kind, the default included. A negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new UserProfile[i];
            case 1:
                return new FeatureRequest[i];
            case 2:
                return new BooleanSavedState[i];
            case 3:
                return new Permission[i];
            case 4:
                return new ProtoRequest[i];
            case 5:
                return new ProtoDataRequest[i];
            case 6:
                return new CallerContext[i];
            case 7:
                return new ProtoResponse[i];
            case 8:
                return new ProtoDataResponse[i];
            case 9:
                return new AuthResult[i];
            case 10:
                return new ScopeList[i];
            case 11:
                return new SignInRequest[i];
            case 12:
                return new SignInResponse[i];
            case 13:
                return new ParcelImpl[i];
            case 14:
                return new IntSavedState[i];
            case 15:
                return new LinearLayoutState[i];
            case 16:
                return new SpanItemState[i];
            case 17:
                return new GridLayoutState[i];
            case 18:
                return new LocationRequestInfo[i];
            case 19:
                return new ClientDescriptor[i];
            case 20:
                return new StatusResult[i];
            default:
                return new SymptomSheetState[i];
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // Throwable, checked or not, is thrown as is; the RuntimeException return type exists only
        // so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
