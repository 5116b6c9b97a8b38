/*
 * Activation response read by Gson, adding a team ID and a session ID to the inherited statusCode.
 */
package net.elrivex.mysos.dto.team.activate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import net.elrivex.mysos.dto.team.BaseResponseDto;

public class ActivateResponseDto extends BaseResponseDto {

    @Expose
    @SerializedName("teamId")
    public String teamId;         // ID

    @Expose
    @SerializedName("sessionId")
    public String sessionId;      // セッションID
}
