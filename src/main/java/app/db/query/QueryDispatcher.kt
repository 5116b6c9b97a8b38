/*
 * Routes one argument through a branch chosen by the fixed method number and returns that branch's
 * result as Any?. Character tests, navigation and saver helpers come first, followed by SQL reads
 * and deletes on a SQLiteConnection. Each branch casts the argument to the type it expects, so a
 * caller must pair a method number with a matching argument. The read branches look up column
 * indices by name once, step the statement row by row and collect one entity per row into a new
 * list. The delete branches step their statement once, and every database branch closes its
 * statement through use, even when it throws.
 */
package app.db.query

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.database.entity.AlarmEntity
import app.database.entity.FamilyInfo
import app.database.entity.OutService
import app.database.entity.ReceiveHistoryEntity
import com.google.android.gms.location.LocationResult
import core.Payload
import saver.SaverRegistry
import state.MapStateSaver
import viewmodel.ViewModelHolder

// Single-argument functions selected by [method]: character predicates, saver and
// navigation callbacks, and database queries on a connection.
class QueryDispatcher(@JvmField val method: Int) : Function1<Any?, Any?> {
    /**
     * The when expression is the whole body, so the value of the chosen branch is returned
     * directly, with Unit or null standing in where a branch only has a side effect. A cast that
     * does not match the argument throws ClassCastException before any work is done, and method is
     * read on every call, so one instance always runs the same branch.
     */
    override fun invoke(p1: Any?): Any? =
        when (method) {
            0 -> {
                // The cast target is nullable, so a null argument passes this line and any other
                // type throws; the payload itself is not read afterwards.
                p1 as Payload?
                // Touches ModuleState before returning null.
                ModuleState.value
                // The result is null whatever ModuleState.value holds, so callers get nothing back
                // from this branch.
                null
            }
            // Returns a Boolean, true only for a null argument; any non-null value, including an
            // empty string or zero, gives false.
            1 -> p1 == null
            // createSavedStateHandle reads owner entries from the extras and throws if they are
            // absent, so the extras must come from a ViewModel factory call that supplies them.
            2 -> ViewModelHolder((p1 as CreationExtras).createSavedStateHandle())
            3 -> {
                (p1 as NavOptionsBuilder).launchSingleTop = true
                // Unit is returned explicitly because the assignment above is a statement and a
                // when branch needs a value.
                Unit
            }
            4 -> {
                val destination = p1 as NavDestination
                val parent = destination.parent
                // Returns the parent graph only when this destination is the graph's start
                // destination. For example, destination id 5 under a parent whose
                // startDestinationId is 5 yields the parent, a parent starting at 7 yields null,
                // and a root destination with no parent also yields null.
                if (parent != null && parent.startDestinationId == destination.id) parent else null
            }
            5 -> {
                val destination = p1 as NavDestination
                val parent = destination.parent
                // Same test as method 4: the parent comes back only if it starts at this
                // destination, otherwise null.
                if (parent != null && parent.startDestinationId == destination.id) parent else null
            }
            // The Int id is returned boxed as Any?; a null argument fails the non-null cast.
            6 -> (p1 as NavDestination).id
            // Each character test casts first, so passing a String such as "-" instead of a Char
            // throws rather than returning false.
            7 -> (p1 as Char) == '-'
            // Same comparison as method 7, returning true only for the hyphen character.
            8 -> (p1 as Char) == '-'
            // Accepts both cases of the letter, so 'T' and 't' give true and every other character
            // gives false.
            9 -> { val c = p1 as Char; c == 'T' || c == 't' }
            // True only for the colon character.
            10 -> (p1 as Char) == ':'
            // Same colon comparison as method 10.
            11 -> (p1 as Char) == ':'
            // The range covers only the ASCII digits, so '7' gives true while digits from other
            // scripts, which Char.isDigit would accept, give false here.
            12 -> { val c = p1 as Char; c in '0'..'9' }
            13 -> {
                // The result is only the cast: a LocationResult yields Unit, and null or any other
                // type throws.
                p1 as LocationResult
                Unit
            }
            14 -> {
                // As with method 13, only the cast runs; a null or non-String argument throws and
                // a String yields Unit.
                p1 as String
                Unit
            }
            // require rejects null as well as any MutableState that is not a snapshot state,
            // throwing IllegalArgumentException in both cases.
            15 -> {
                // Restores the saved value and wraps it again with the original policy.
                val i = p1 as MutableState<*>?
                require(i is SnapshotMutableState<*>)
                // A null value skips the save call, so the new state simply holds null; a non-null
                // value is passed through SaverRegistry.instance.save under an unchecked cast, and
                // its result becomes the new state's value. Reusing i.policy keeps the same
                // equality rule for deciding when later writes count as changes.
                i.value
                    ?.let { r -> (SaverRegistry.instance.save as (Any) -> Any?).invoke(r) }
                    .let { v -> mutableStateOf(v, i.policy as SnapshotMutationPolicy<Any?>) }
            }
            // The map is handed straight to MapStateSaver; a null or non-Map argument fails the
            // cast.
            16 -> MapStateSaver(p1 as Map<*, *>)
            // Identity branch: the argument, null included, is returned unchanged.
            17 -> p1
            // The ORDER BY pads the hour and minute on each side of the colon to two digits, so a
            // stored "9:05" sorts as "09:05" and comes before "10:00". Sorting the raw text would
            // put "10:00" first, because '1' is smaller than '9'.
            18 -> (p1 as SQLiteConnection).prepare("SELECT * FROM alarm ORDER BY printf('%02d:%02d', substr(time, 1, instr(time, ':')-1), substr(time, instr(time, ':')+1)) ASC").use { stmt ->
                    val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "_id")
                    // getColumnIndexOrThrow throws if the column is missing from the result, so
                    // renaming a column in the alarm table fails here before any row is read. The
                    // indices are resolved once and reused for every row.
                    val _cursorIndexOfId_1 = getColumnIndexOrThrow(stmt, "id")
                    val _cursorIndexOfOutserviceAlarmId = getColumnIndexOrThrow(stmt, "outservicealarm_id")
                    val _cursorIndexOfName = getColumnIndexOrThrow(stmt, "name")
                    val _cursorIndexOfText = getColumnIndexOrThrow(stmt, "text")
                    val _cursorIndexOfTime = getColumnIndexOrThrow(stmt, "time")
                    val _cursorIndexOfBtFlg = getColumnIndexOrThrow(stmt, "bt_flg")
                    val _cursorIndexOfOnoffFlg = getColumnIndexOrThrow(stmt, "onoff_flg")
                    val _cursorIndexOfSwitchFlg = getColumnIndexOrThrow(stmt, "switch_flg")
                    // A query with no matching rows returns this list empty rather than null.
                    val _result = mutableListOf<AlarmEntity>()
                    // step returns false once rows run out, ending the loop; each pass reads the
                    // current row only.
                    while (stmt.step()) {
                        val _item: AlarmEntity
                        val _tmpId: Int?
                        if (stmt.isNull(_cursorIndexOfId)) {
                            _tmpId = null
                        } else {
                            // Long.toInt keeps the low 32 bits, so a stored _id of 4294967297
                            // would come back as 1; values within the Int range pass unchanged.
                            _tmpId = stmt.getLong(_cursorIndexOfId).toInt()
                        }
                        val _tmpId_1: String?
                        if (stmt.isNull(_cursorIndexOfId_1)) {
                            _tmpId_1 = null
                        } else {
                            // Each nullable column is tested with isNull before being read, so a
                            // SQL NULL becomes a Kotlin null instead of an empty or zero value.
                            _tmpId_1 = stmt.getText(_cursorIndexOfId_1)
                        }
                        val _tmpOutserviceAlarmId: String?
                        if (stmt.isNull(_cursorIndexOfOutserviceAlarmId)) {
                            _tmpOutserviceAlarmId = null
                        } else {
                            _tmpOutserviceAlarmId = stmt.getText(_cursorIndexOfOutserviceAlarmId)
                        }
                        val _tmpName: String?
                        if (stmt.isNull(_cursorIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = stmt.getText(_cursorIndexOfName)
                        }
                        val _tmpText: String?
                        if (stmt.isNull(_cursorIndexOfText)) {
                            _tmpText = null
                        } else {
                            _tmpText = stmt.getText(_cursorIndexOfText)
                        }
                        val _tmpTime: String?
                        if (stmt.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null
                        } else {
                            _tmpTime = stmt.getText(_cursorIndexOfTime)
                        }
                        val _tmpBtFlg: String?
                        if (stmt.isNull(_cursorIndexOfBtFlg)) {
                            _tmpBtFlg = null
                        } else {
                            _tmpBtFlg = stmt.getText(_cursorIndexOfBtFlg)
                        }
                        val _tmpOnoffFlg: String?
                        if (stmt.isNull(_cursorIndexOfOnoffFlg)) {
                            _tmpOnoffFlg = null
                        } else {
                            _tmpOnoffFlg = stmt.getText(_cursorIndexOfOnoffFlg)
                        }
                        val _tmpSwitchFlg: String?
                        if (stmt.isNull(_cursorIndexOfSwitchFlg)) {
                            _tmpSwitchFlg = null
                        } else {
                            _tmpSwitchFlg = stmt.getText(_cursorIndexOfSwitchFlg)
                        }
                        // The arguments are positional and most are String?, so swapping two of
                        // them would still compile but would put column values into the wrong
                        // fields; the order must follow the AlarmEntity constructor.
                        _item =
                            AlarmEntity(_tmpId, _tmpId_1, _tmpOutserviceAlarmId, _tmpName,
                                _tmpText, _tmpTime, _tmpBtFlg, _tmpOnoffFlg, _tmpSwitchFlg)
                        _result.add(_item)
                    }
                    // The list is returned from use, which closes the statement after the loop and
                    // also if any read throws.
                    _result
                }
            // Same query, ordering and row mapping as method 18, so both methods return equal
            // lists for the same table contents.
            19 -> (p1 as SQLiteConnection).prepare("SELECT * FROM alarm ORDER BY printf('%02d:%02d', substr(time, 1, instr(time, ':')-1), substr(time, instr(time, ':')+1)) ASC").use { stmt ->
                    val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "_id")
                    val _cursorIndexOfId_1 = getColumnIndexOrThrow(stmt, "id")
                    val _cursorIndexOfOutserviceAlarmId = getColumnIndexOrThrow(stmt, "outservicealarm_id")
                    val _cursorIndexOfName = getColumnIndexOrThrow(stmt, "name")
                    val _cursorIndexOfText = getColumnIndexOrThrow(stmt, "text")
                    val _cursorIndexOfTime = getColumnIndexOrThrow(stmt, "time")
                    val _cursorIndexOfBtFlg = getColumnIndexOrThrow(stmt, "bt_flg")
                    val _cursorIndexOfOnoffFlg = getColumnIndexOrThrow(stmt, "onoff_flg")
                    val _cursorIndexOfSwitchFlg = getColumnIndexOrThrow(stmt, "switch_flg")
                    val _result = mutableListOf<AlarmEntity>()
                    while (stmt.step()) {
                        val _item: AlarmEntity
                        val _tmpId: Int?
                        if (stmt.isNull(_cursorIndexOfId)) {
                            _tmpId = null
                        } else {
                            // As in method 18, _id is narrowed to Int by truncation.
                            _tmpId = stmt.getLong(_cursorIndexOfId).toInt()
                        }
                        val _tmpId_1: String?
                        if (stmt.isNull(_cursorIndexOfId_1)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = stmt.getText(_cursorIndexOfId_1)
                        }
                        val _tmpOutserviceAlarmId: String?
                        if (stmt.isNull(_cursorIndexOfOutserviceAlarmId)) {
                            _tmpOutserviceAlarmId = null
                        } else {
                            _tmpOutserviceAlarmId = stmt.getText(_cursorIndexOfOutserviceAlarmId)
                        }
                        val _tmpName: String?
                        if (stmt.isNull(_cursorIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = stmt.getText(_cursorIndexOfName)
                        }
                        val _tmpText: String?
                        if (stmt.isNull(_cursorIndexOfText)) {
                            _tmpText = null
                        } else {
                            _tmpText = stmt.getText(_cursorIndexOfText)
                        }
                        val _tmpTime: String?
                        if (stmt.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null
                        } else {
                            _tmpTime = stmt.getText(_cursorIndexOfTime)
                        }
                        val _tmpBtFlg: String?
                        if (stmt.isNull(_cursorIndexOfBtFlg)) {
                            _tmpBtFlg = null
                        } else {
                            _tmpBtFlg = stmt.getText(_cursorIndexOfBtFlg)
                        }
                        val _tmpOnoffFlg: String?
                        if (stmt.isNull(_cursorIndexOfOnoffFlg)) {
                            _tmpOnoffFlg = null
                        } else {
                            _tmpOnoffFlg = stmt.getText(_cursorIndexOfOnoffFlg)
                        }
                        val _tmpSwitchFlg: String?
                        if (stmt.isNull(_cursorIndexOfSwitchFlg)) {
                            _tmpSwitchFlg = null
                        } else {
                            _tmpSwitchFlg = stmt.getText(_cursorIndexOfSwitchFlg)
                        }
                        // Constructor order must match method 18's call for the two branches to
                        // stay interchangeable.
                        _item =
                            AlarmEntity(_tmpId, _tmpId_1, _tmpOutserviceAlarmId, _tmpName,
                                _tmpText, _tmpTime, _tmpBtFlg, _tmpOnoffFlg, _tmpSwitchFlg)
                        _result.add(_item)
                    }
                    _result
                }
            // The statement runs with a single step because DELETE returns no rows, and no WHERE
            // clause is present, so every row of dialysisHistory is removed.
            20 -> {
                (p1 as SQLiteConnection).prepare("DELETE FROM dialysisHistory").use { stmt -> stmt.step() }
                // Unit is returned whether or not any row existed.
                Unit
            }
            // There is no ORDER BY, so the order of the returned FamilyInfo rows is left to SQLite
            // and should not be relied on.
            21 -> (p1 as SQLiteConnection).prepare("SELECT * FROM familyInfo2").use { stmt ->
                    val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
                    val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
                    val _cursorIndexOfTeamId = getColumnIndexOrThrow(stmt, "teamId")
                    val _cursorIndexOfLastName = getColumnIndexOrThrow(stmt, "lastName")
                    val _cursorIndexOfFirstName = getColumnIndexOrThrow(stmt, "firstName")
                    val _cursorIndexOfLastNameRuby = getColumnIndexOrThrow(stmt, "lastNameRuby")
                    val _cursorIndexOfFirstNameRuby = getColumnIndexOrThrow(stmt, "firstNameRuby")
                    val _cursorIndexOfSex = getColumnIndexOrThrow(stmt, "sex")
                    val _cursorIndexOfBirthdate = getColumnIndexOrThrow(stmt, "birthdate")
                    val _cursorIndexOfBloodType = getColumnIndexOrThrow(stmt, "bloodType")
                    val _cursorIndexOfInsuredNumber = getColumnIndexOrThrow(stmt, "insuredNumber")
                    val _cursorIndexOfPrefecture = getColumnIndexOrThrow(stmt, "prefecture")
                    val _cursorIndexOfCity = getColumnIndexOrThrow(stmt, "city")
                    val _cursorIndexOfUsage = getColumnIndexOrThrow(stmt, "usage")
                    val _cursorIndexOfUsageMemo = getColumnIndexOrThrow(stmt, "usageMemo")
                    val _cursorIndexOfNote = getColumnIndexOrThrow(stmt, "note")
                    val _cursorIndexOfChildFlag = getColumnIndexOrThrow(stmt, "childFlag")
                    val _cursorIndexOfProfileImagePath = getColumnIndexOrThrow(stmt, "profileImagePath")
                    val _cursorIndexOfInsCardImagePath = getColumnIndexOrThrow(stmt, "insCardImagePath")
                    val _result = mutableListOf<FamilyInfo>()
                    while (stmt.step()) {
                        val _item: FamilyInfo
                        val _tmpId: Long
                        // id, userId and the five name and team columns are read without an isNull
                        // check, so these columns are relied on to hold values in every row.
                        _tmpId = stmt.getLong(_cursorIndexOfId)
                        val _tmpUserId: Long
                        _tmpUserId = stmt.getLong(_cursorIndexOfUserId)
                        val _tmpTeamId: String
                        _tmpTeamId = stmt.getText(_cursorIndexOfTeamId)
                        val _tmpLastName: String
                        _tmpLastName = stmt.getText(_cursorIndexOfLastName)
                        val _tmpFirstName: String
                        _tmpFirstName = stmt.getText(_cursorIndexOfFirstName)
                        val _tmpLastNameRuby: String
                        _tmpLastNameRuby = stmt.getText(_cursorIndexOfLastNameRuby)
                        val _tmpFirstNameRuby: String
                        _tmpFirstNameRuby = stmt.getText(_cursorIndexOfFirstNameRuby)
                        val _tmpSex: Int?
                        if (stmt.isNull(_cursorIndexOfSex)) {
                            _tmpSex = null
                        } else {
                            // sex, bloodType and usage are nullable integers narrowed to Int the
                            // same way as alarm _id.
                            _tmpSex = stmt.getLong(_cursorIndexOfSex).toInt()
                        }
                        val _tmpBirthdate: String?
                        if (stmt.isNull(_cursorIndexOfBirthdate)) {
                            _tmpBirthdate = null
                        } else {
                            _tmpBirthdate = stmt.getText(_cursorIndexOfBirthdate)
                        }
                        val _tmpBloodType: Int?
                        if (stmt.isNull(_cursorIndexOfBloodType)) {
                            _tmpBloodType = null
                        } else {
                            _tmpBloodType = stmt.getLong(_cursorIndexOfBloodType).toInt()
                        }
                        val _tmpInsuredNumber: String?
                        if (stmt.isNull(_cursorIndexOfInsuredNumber)) {
                            _tmpInsuredNumber = null
                        } else {
                            _tmpInsuredNumber = stmt.getText(_cursorIndexOfInsuredNumber)
                        }
                        val _tmpPrefecture: String?
                        if (stmt.isNull(_cursorIndexOfPrefecture)) {
                            _tmpPrefecture = null
                        } else {
                            _tmpPrefecture = stmt.getText(_cursorIndexOfPrefecture)
                        }
                        val _tmpCity: String?
                        if (stmt.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null
                        } else {
                            _tmpCity = stmt.getText(_cursorIndexOfCity)
                        }
                        val _tmpUsage: Int?
                        if (stmt.isNull(_cursorIndexOfUsage)) {
                            _tmpUsage = null
                        } else {
                            _tmpUsage = stmt.getLong(_cursorIndexOfUsage).toInt()
                        }
                        val _tmpUsageMemo: String?
                        if (stmt.isNull(_cursorIndexOfUsageMemo)) {
                            _tmpUsageMemo = null
                        } else {
                            _tmpUsageMemo = stmt.getText(_cursorIndexOfUsageMemo)
                        }
                        val _tmpNote: String?
                        if (stmt.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null
                        } else {
                            _tmpNote = stmt.getText(_cursorIndexOfNote)
                        }
                        val _tmpChildFlag: Boolean
                        val _tmp: Int
                        // childFlag is read without a null check and turned into a Boolean by the
                        // comparison below.
                        _tmp = stmt.getLong(_cursorIndexOfChildFlag).toInt()
                        // Any non-zero value counts as true, so 1 and 2 both give true and only 0
                        // gives false.
                        _tmpChildFlag = _tmp != 0
                        val _tmpProfileImagePath: String?
                        if (stmt.isNull(_cursorIndexOfProfileImagePath)) {
                            _tmpProfileImagePath = null
                        } else {
                            _tmpProfileImagePath = stmt.getText(_cursorIndexOfProfileImagePath)
                        }
                        val _tmpInsCardImagePath: String?
                        if (stmt.isNull(_cursorIndexOfInsCardImagePath)) {
                            _tmpInsCardImagePath = null
                        } else {
                            _tmpInsCardImagePath = stmt.getText(_cursorIndexOfInsCardImagePath)
                        }
                        // Nineteen positional arguments follow the column order above; inserting a
                        // column means updating both the index lookups and this call in the same
                        // order.
                        _item =
                            FamilyInfo(_tmpId, _tmpUserId, _tmpTeamId, _tmpLastName, _tmpFirstName,
                                _tmpLastNameRuby, _tmpFirstNameRuby, _tmpSex, _tmpBirthdate,
                                _tmpBloodType, _tmpInsuredNumber, _tmpPrefecture, _tmpCity,
                                _tmpUsage, _tmpUsageMemo, _tmpNote, _tmpChildFlag,
                                _tmpProfileImagePath, _tmpInsCardImagePath)
                        _result.add(_item)
                    }
                    _result
                }
            // Identical to method 21, with the same unordered result and the same non-null
            // columns.
            22 -> (p1 as SQLiteConnection).prepare("SELECT * FROM familyInfo2").use { stmt ->
                    val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
                    val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
                    val _cursorIndexOfTeamId = getColumnIndexOrThrow(stmt, "teamId")
                    val _cursorIndexOfLastName = getColumnIndexOrThrow(stmt, "lastName")
                    val _cursorIndexOfFirstName = getColumnIndexOrThrow(stmt, "firstName")
                    val _cursorIndexOfLastNameRuby = getColumnIndexOrThrow(stmt, "lastNameRuby")
                    val _cursorIndexOfFirstNameRuby = getColumnIndexOrThrow(stmt, "firstNameRuby")
                    val _cursorIndexOfSex = getColumnIndexOrThrow(stmt, "sex")
                    val _cursorIndexOfBirthdate = getColumnIndexOrThrow(stmt, "birthdate")
                    val _cursorIndexOfBloodType = getColumnIndexOrThrow(stmt, "bloodType")
                    val _cursorIndexOfInsuredNumber = getColumnIndexOrThrow(stmt, "insuredNumber")
                    val _cursorIndexOfPrefecture = getColumnIndexOrThrow(stmt, "prefecture")
                    val _cursorIndexOfCity = getColumnIndexOrThrow(stmt, "city")
                    val _cursorIndexOfUsage = getColumnIndexOrThrow(stmt, "usage")
                    val _cursorIndexOfUsageMemo = getColumnIndexOrThrow(stmt, "usageMemo")
                    val _cursorIndexOfNote = getColumnIndexOrThrow(stmt, "note")
                    val _cursorIndexOfChildFlag = getColumnIndexOrThrow(stmt, "childFlag")
                    val _cursorIndexOfProfileImagePath = getColumnIndexOrThrow(stmt, "profileImagePath")
                    val _cursorIndexOfInsCardImagePath = getColumnIndexOrThrow(stmt, "insCardImagePath")
                    val _result = mutableListOf<FamilyInfo>()
                    while (stmt.step()) {
                        val _item: FamilyInfo
                        val _tmpId: Long
                        _tmpId = stmt.getLong(_cursorIndexOfId)
                        val _tmpUserId: Long
                        _tmpUserId = stmt.getLong(_cursorIndexOfUserId)
                        val _tmpTeamId: String
                        _tmpTeamId = stmt.getText(_cursorIndexOfTeamId)
                        val _tmpLastName: String
                        _tmpLastName = stmt.getText(_cursorIndexOfLastName)
                        val _tmpFirstName: String
                        _tmpFirstName = stmt.getText(_cursorIndexOfFirstName)
                        val _tmpLastNameRuby: String
                        _tmpLastNameRuby = stmt.getText(_cursorIndexOfLastNameRuby)
                        val _tmpFirstNameRuby: String
                        _tmpFirstNameRuby = stmt.getText(_cursorIndexOfFirstNameRuby)
                        val _tmpSex: Int?
                        if (stmt.isNull(_cursorIndexOfSex)) {
                            _tmpSex = null
                        } else {
                            _tmpSex = stmt.getLong(_cursorIndexOfSex).toInt()
                        }
                        val _tmpBirthdate: String?
                        if (stmt.isNull(_cursorIndexOfBirthdate)) {
                            _tmpBirthdate = null
                        } else {
                            _tmpBirthdate = stmt.getText(_cursorIndexOfBirthdate)
                        }
                        val _tmpBloodType: Int?
                        if (stmt.isNull(_cursorIndexOfBloodType)) {
                            _tmpBloodType = null
                        } else {
                            _tmpBloodType = stmt.getLong(_cursorIndexOfBloodType).toInt()
                        }
                        val _tmpInsuredNumber: String?
                        if (stmt.isNull(_cursorIndexOfInsuredNumber)) {
                            _tmpInsuredNumber = null
                        } else {
                            _tmpInsuredNumber = stmt.getText(_cursorIndexOfInsuredNumber)
                        }
                        val _tmpPrefecture: String?
                        if (stmt.isNull(_cursorIndexOfPrefecture)) {
                            _tmpPrefecture = null
                        } else {
                            _tmpPrefecture = stmt.getText(_cursorIndexOfPrefecture)
                        }
                        val _tmpCity: String?
                        if (stmt.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null
                        } else {
                            _tmpCity = stmt.getText(_cursorIndexOfCity)
                        }
                        val _tmpUsage: Int?
                        if (stmt.isNull(_cursorIndexOfUsage)) {
                            _tmpUsage = null
                        } else {
                            _tmpUsage = stmt.getLong(_cursorIndexOfUsage).toInt()
                        }
                        val _tmpUsageMemo: String?
                        if (stmt.isNull(_cursorIndexOfUsageMemo)) {
                            _tmpUsageMemo = null
                        } else {
                            _tmpUsageMemo = stmt.getText(_cursorIndexOfUsageMemo)
                        }
                        val _tmpNote: String?
                        if (stmt.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null
                        } else {
                            _tmpNote = stmt.getText(_cursorIndexOfNote)
                        }
                        val _tmpChildFlag: Boolean
                        val _tmp: Int
                        // childFlag maps to a Boolean exactly as in method 21.
                        _tmp = stmt.getLong(_cursorIndexOfChildFlag).toInt()
                        _tmpChildFlag = _tmp != 0
                        val _tmpProfileImagePath: String?
                        if (stmt.isNull(_cursorIndexOfProfileImagePath)) {
                            _tmpProfileImagePath = null
                        } else {
                            _tmpProfileImagePath = stmt.getText(_cursorIndexOfProfileImagePath)
                        }
                        val _tmpInsCardImagePath: String?
                        if (stmt.isNull(_cursorIndexOfInsCardImagePath)) {
                            _tmpInsCardImagePath = null
                        } else {
                            _tmpInsCardImagePath = stmt.getText(_cursorIndexOfInsCardImagePath)
                        }
                        _item =
                            FamilyInfo(_tmpId, _tmpUserId, _tmpTeamId, _tmpLastName, _tmpFirstName,
                                _tmpLastNameRuby, _tmpFirstNameRuby, _tmpSex, _tmpBirthdate,
                                _tmpBloodType, _tmpInsuredNumber, _tmpPrefecture, _tmpCity,
                                _tmpUsage, _tmpUsageMemo, _tmpNote, _tmpChildFlag,
                                _tmpProfileImagePath, _tmpInsCardImagePath)
                        _result.add(_item)
                    }
                    _result
                }
            // Clears every row of familyInfo2 with one step and returns Unit.
            23 -> {
                (p1 as SQLiteConnection).prepare("DELETE FROM familyInfo2").use { stmt -> stmt.step() }
                Unit
            }
            // Clears every row of medicalHistory; as with the other deletes, no row count is
            // returned.
            24 -> {
                (p1 as SQLiteConnection).prepare("DELETE FROM medicalHistory").use { stmt -> stmt.step() }
                Unit
            }
            // ORDER BY id ASC gives a stable order, unlike the familyInfo2 reads.
            25 -> (p1 as SQLiteConnection).prepare("SELECT * FROM outService ORDER BY id ASC").use { stmt ->
                    val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
                    val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
                    val _cursorIndexOfServiceType = getColumnIndexOrThrow(stmt, "servicetype")
                    val _cursorIndexOfServiceName = getColumnIndexOrThrow(stmt, "servicename")
                    val _cursorIndexOfMySosOutId = getColumnIndexOrThrow(stmt, "mysosoutid")
                    val _cursorIndexOfOutServiceStaffId = getColumnIndexOrThrow(stmt, "outservicestaffid")
                    val _cursorIndexOfPictureFlg = getColumnIndexOrThrow(stmt, "picture_flg")
                    val _cursorIndexOfDiaryFlg = getColumnIndexOrThrow(stmt, "diary_flg")
                    val _result = mutableListOf<OutService>()
                    while (stmt.step()) {
                        val _item: OutService
                        val _tmpId: Long
                        // id is kept as a full Long here, so no truncation happens for large
                        // values.
                        _tmpId = stmt.getLong(_cursorIndexOfId)
                        val _tmpUserId: String?
                        if (stmt.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null
                        } else {
                            _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                        }
                        val _tmpServiceType: String
                        _tmpServiceType = stmt.getText(_cursorIndexOfServiceType)
                        val _tmpServiceName: String
                        _tmpServiceName = stmt.getText(_cursorIndexOfServiceName)
                        val _tmpMySosOutId: String
                        _tmpMySosOutId = stmt.getText(_cursorIndexOfMySosOutId)
                        // outservicestaffid is nullable and stays a Long when present.
                        val _tmpOutServiceStaffId: Long?
                        if (stmt.isNull(_cursorIndexOfOutServiceStaffId)) {
                            _tmpOutServiceStaffId = null
                        } else {
                            _tmpOutServiceStaffId = stmt.getLong(_cursorIndexOfOutServiceStaffId)
                        }
                        // picture_flg and diary_flg are read as text without null checks, so rows
                        // are relied on to hold values in both columns.
                        val _tmpPictureFlg: String
                        _tmpPictureFlg = stmt.getText(_cursorIndexOfPictureFlg)
                        val _tmpDiaryFlg: String
                        _tmpDiaryFlg = stmt.getText(_cursorIndexOfDiaryFlg)
                        _item =
                            OutService(_tmpId, _tmpUserId, _tmpServiceType, _tmpServiceName,
                                _tmpMySosOutId, _tmpOutServiceStaffId, _tmpPictureFlg, _tmpDiaryFlg)
                        _result.add(_item)
                    }
                    _result
                }
            // Clears all of outService in one step.
            26 -> {
                (p1 as SQLiteConnection).prepare("DELETE FROM outService").use { stmt -> stmt.step() }
                Unit
            }
            // The placeholder is bound before the first step; the rows come back with the largest
            // sentAt first.
            27 -> (p1 as SQLiteConnection).prepare("SELECT * FROM receiveHistory2 WHERE alreadyRead = ? ORDER BY sentAt DESC").use { stmt ->
                    stmt.bindLong(1, 1)
                    val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
                    val _cursorIndexOfSentAt = getColumnIndexOrThrow(stmt, "sentAt")
                    val _cursorIndexOfMessage = getColumnIndexOrThrow(stmt, "message")
                    val _cursorIndexOfHtmlText = getColumnIndexOrThrow(stmt, "htmlText")
                    val _cursorIndexOfAlreadyRead = getColumnIndexOrThrow(stmt, "alreadyRead")
                    val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
                    val _result = mutableListOf<ReceiveHistoryEntity>()
                    while (stmt.step()) {
                        val _item: ReceiveHistoryEntity
                        val _tmpId: Long
                        _tmpId = stmt.getLong(_cursorIndexOfId)
                        val _tmpSentAt: Long
                        _tmpSentAt = stmt.getLong(_cursorIndexOfSentAt)
                        val _tmpMessage: String
                        _tmpMessage = stmt.getText(_cursorIndexOfMessage)
                        val _tmpHtmlText: String
                        _tmpHtmlText = stmt.getText(_cursorIndexOfHtmlText)
                        // alreadyRead is converted with the same non-zero rule used for childFlag.
                        val _tmpAlreadyRead: Boolean
                        val _tmp: Int
                        _tmp = stmt.getLong(_cursorIndexOfAlreadyRead).toInt()
                        _tmpAlreadyRead = _tmp != 0
                        val _tmpUserId: String?
                        if (stmt.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null
                        } else {
                            _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                        }
                        _item =
                            ReceiveHistoryEntity(_tmpId, _tmpSentAt, _tmpMessage, _tmpHtmlText,
                                _tmpAlreadyRead, _tmpUserId)
                        _result.add(_item)
                    }
                    _result
                }
            // Same mapping as method 27 but without the WHERE clause, so every row is returned,
            // largest sentAt first.
            28 -> (p1 as SQLiteConnection).prepare("SELECT * FROM receiveHistory2 ORDER BY sentAt DESC").use { stmt ->
                    val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
                    val _cursorIndexOfSentAt = getColumnIndexOrThrow(stmt, "sentAt")
                    val _cursorIndexOfMessage = getColumnIndexOrThrow(stmt, "message")
                    val _cursorIndexOfHtmlText = getColumnIndexOrThrow(stmt, "htmlText")
                    val _cursorIndexOfAlreadyRead = getColumnIndexOrThrow(stmt, "alreadyRead")
                    val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
                    val _result = mutableListOf<ReceiveHistoryEntity>()
                    // An empty table gives an empty list, as in the other reads.
                    while (stmt.step()) {
                        val _item: ReceiveHistoryEntity
                        val _tmpId: Long
                        _tmpId = stmt.getLong(_cursorIndexOfId)
                        val _tmpSentAt: Long
                        _tmpSentAt = stmt.getLong(_cursorIndexOfSentAt)
                        val _tmpMessage: String
                        _tmpMessage = stmt.getText(_cursorIndexOfMessage)
                        val _tmpHtmlText: String
                        _tmpHtmlText = stmt.getText(_cursorIndexOfHtmlText)
                        val _tmpAlreadyRead: Boolean
                        val _tmp: Int
                        _tmp = stmt.getLong(_cursorIndexOfAlreadyRead).toInt()
                        _tmpAlreadyRead = _tmp != 0
                        val _tmpUserId: String?
                        if (stmt.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null
                        } else {
                            _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                        }
                        _item =
                            ReceiveHistoryEntity(_tmpId, _tmpSentAt, _tmpMessage, _tmpHtmlText,
                                _tmpAlreadyRead, _tmpUserId)
                        _result.add(_item)
                    }
                    _result
                }
            else -> {
                (p1 as SQLiteConnection).prepare("DELETE FROM receiveHistory2").use { stmt -> stmt.step() }
                // This branch is reached for every method value outside 0 to 28, negative values
                // included, and the DELETE above has already cleared every row of receiveHistory2
                // before Unit is returned.
                Unit
            }
        }
}
