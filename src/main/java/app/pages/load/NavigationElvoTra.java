/*
 * Immutable holder for ten values passed together: a title, an optional user id, an id and a team
 * id, optional out and cur ids, a JSON string, an optional console template id and response, and
 * an EditMode value. id, teamId and jsonString are checked for null when the object is built, and
 * the rest may be null. equals, hashCode and toString each walk the fields in declaration order,
 * so two instances are equal exactly when all ten fields match.
 */
package app.pages.load;

import app.errors.ErrorFactory;
import app.health.EditMode;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationElvoTra {

    public final String title;

    public final Long userId;

    public final String id;

    public final String teamId;

    public final String outId;

    public final String curId;

    public final String jsonString;

    public final String consoleTemplateId;

    public final String response;

    /**
     * equals compares display by reference, not by calling equals().
     */
    public final EditMode display;

    public NavigationElvoTra(String title, Long userId, String id, String teamId, String outId, String curId, String jsonString, String consoleTemplateId, String response, EditMode display) {
        // These three must not be null; passing null throws here, before any field is set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(teamId, "teamId");
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
        this.title = title;
        this.userId = userId;
        this.id = id;
        this.teamId = teamId;
        this.outId = outId;
        this.curId = curId;
        this.jsonString = jsonString;
        this.consoleTemplateId = consoleTemplateId;
        this.response = response;
        this.display = display;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationElvoTra)) {
            return false;
        }
        NavigationElvoTra other2 = (NavigationElvoTra) other;
        // Nullable fields use Intrinsics.areEqual, which treats two nulls as equal and otherwise
        // calls equals.
        return Intrinsics.areEqual(this.title, other2.title) && Intrinsics.areEqual(this.userId, other2.userId) && Intrinsics.areEqual(this.id, other2.id) && Intrinsics.areEqual(this.teamId, other2.teamId) && Intrinsics.areEqual(this.outId, other2.outId) && Intrinsics.areEqual(this.curId, other2.curId) && Intrinsics.areEqual(this.jsonString, other2.jsonString) && Intrinsics.areEqual(this.consoleTemplateId, other2.consoleTemplateId) && Intrinsics.areEqual(this.response, other2.response) && this.display == other2.display;
    }

    @Override
    public final int hashCode() {
        String title = this.title;

        // Each null field contributes 0, and the running value is multiplied by 31 before the next
        // field is added.
        int result = (title == null ? 0 : title.hashCode()) * 31;

        Long l = this.userId;

        // Example: a null title and userId 7 give 0 and then 7, so 217 is passed on as the
        // starting value for id.
        int result2 = result + (l == null ? 0 : l.hashCode());

        // The non-null strings id, teamId and jsonString are combined through the ErrorFactory
        // helper with multiplier 31 instead of an inline null check.
        int idHash = ErrorFactory.hashString(result2 * 31, this.id, 31);

        int teamIdHash = ErrorFactory.hashString(idHash, this.teamId, 31);

        String outId = this.outId;

        int result3 = (teamIdHash + (outId == null ? 0 : outId.hashCode())) * 31;

        String curId = this.curId;

        int result4 = (result3 + (curId == null ? 0 : curId.hashCode())) * 31;

        int jsonStringHash = ErrorFactory.hashString(result4, this.jsonString, 31);

        String consoleTemplateId = this.consoleTemplateId;

        int result5 = (jsonStringHash + (consoleTemplateId == null ? 0 : consoleTemplateId.hashCode())) * 31;

        String response = this.response;

        int result6 = (result5 + (response == null ? 0 : response.hashCode())) * 31;

        EditMode display = this.display;

        // display is the last field and is added without a further multiplication.
        int result7 = result6 + (display != null ? display.hashCode() : 0);
        return result7;
    }

    @Override
    public final String toString() {

        // Null fields are appended as the text null.
        StringBuilder stringBuilderAppend = new StringBuilder().append("NavigationElvoTra(title=");

        StringBuilder stringBuilderAppend2 = stringBuilderAppend.append(this.title).append(", userId=");

        Long l = this.userId;

        StringBuilder stringBuilderAppend3 = stringBuilderAppend2.append(l).append(", id=").append(this.id).append(", teamId=").append(this.teamId).append(", outId=");

        String str2 = this.outId;

        StringBuilder stringBuilderAppend4 = stringBuilderAppend3.append(str2).append(", curId=");

        String str3 = this.curId;

        StringBuilder stringBuilderAppend5 = stringBuilderAppend4.append(str3).append(", jsonString=").append(this.jsonString).append(", consoleTemplateId=");

        String str4 = this.consoleTemplateId;

        StringBuilder stringBuilderAppend6 = stringBuilderAppend5.append(str4).append(", response=");

        String str5 = this.response;

        StringBuilder stringBuilderAppend7 = stringBuilderAppend6.append(str5).append(", display=");

        EditMode editMode = this.display;

        StringBuilder sb = stringBuilderAppend7.append(editMode).append(")");
        String rt = sb.toString();
        return rt;
    }
}
