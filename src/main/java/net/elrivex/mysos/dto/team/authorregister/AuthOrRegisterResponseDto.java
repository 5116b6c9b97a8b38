/*
 * Response to the authenticate-or-register call, adding a team ID and a session ID to the
 * inherited statusCode.
 */
package net.elrivex.mysos.dto.team.authorregister;

import com.google.gson.annotations.SerializedName;

import net.elrivex.mysos.dto.team.BaseResponseDto;

public class AuthOrRegisterResponseDto extends BaseResponseDto {

    @SerializedName("teamId")
    public String teamId;         // ID

    @SerializedName("sessionId")
    public String sessionId;      // セッションID
}
