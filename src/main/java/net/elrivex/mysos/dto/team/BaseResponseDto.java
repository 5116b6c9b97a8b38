/*
 * Common base for team API responses, holding the numeric statusCode.
 */
package net.elrivex.mysos.dto.team;

import com.google.gson.annotations.SerializedName;

public abstract class BaseResponseDto {

    @SerializedName("statusCode")
    public int statusCode;
}
