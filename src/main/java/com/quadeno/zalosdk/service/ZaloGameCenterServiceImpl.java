/*
 * Runs the game-center calls. Each one builds an HttpGet for a "game" action through
 * ZaloSdkHelper.buildRequest, checks the caller's arguments, appends them as query parameters and
 * sends the request. Score submission returns the Integer that sendMessage produces. The search
 * and leaderboard calls get a JSONArray from sendQueryArray, and the gamer lookup gets a
 * JSONObject from sendQuery. Private converters copy each JSON field into the profile entities
 * through ZaloSdkHelper's parse helpers and turn the numeric gender code into Common.ZPUserGender
 * with getUserGender. The class keeps no state between calls.
 */
package com.quadeno.zalosdk.service;

import com.quadeno.zalosdk.common.Common;
import com.quadeno.zalosdk.common.ValidateFunc;
import com.quadeno.zalosdk.common.ZaloSdkHelper;
import com.quadeno.zalosdk.entity.GamerStandardProfile;
import com.quadeno.zalosdk.entity.LeaderBoardShortProfile;
import com.quadeno.zalosdk.entity.SearchProfile;
import com.quadeno.zalosdk.exceptions.ZaloSdkException;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.methods.HttpGet;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.ParseException;

public class ZaloGameCenterServiceImpl implements ZaloGameCenterService {

    /**
     * The request is built before the score and time are checked, so anything buildRequest rejects
     * surfaces first. Both values go out as decimal strings in the "score" and "time" parameters,
     * so 1500L becomes "1500". The true flag is passed only to checks whose message asks for a
     * value above zero, such as this score check.
     */
    @Override
    @SuppressWarnings("deprecation")
    public Integer submitScore(Long appId, String accessToken, Long score, Long submitTime) throws ZaloSdkException, Exception {
        HttpGet req = ZaloSdkHelper.buildRequest(appId, accessToken, "submit", "game");
        ValidateFunc.checkNotNull(score, "Score is invalid, it must be greater than 0", true);
        ValidateFunc.checkNotNull(submitTime, "submitTime is invalid", true);

        ZaloSdkHelper.addParamsHttpGet(req, "score", String.valueOf(score));
        ZaloSdkHelper.addParamsHttpGet(req, "time", String.valueOf(submitTime));
        return ZaloSdkHelper.sendMessage(req);
    }

    /**
     * Same flow as the four-argument overload, except that no "time" parameter is added.
     */
    @Override
    public Integer submitScore(Long appId, String accessToken, Long score) throws ZaloSdkException, Exception {
        HttpGet req = ZaloSdkHelper.buildRequest(appId, accessToken, "submit", "game");
        ValidateFunc.checkNotNull(score, "Score is invalid, it must be greater than 0", true);
        ZaloSdkHelper.addParamsHttpGet(req, "score", String.valueOf(score));

        return ZaloSdkHelper.sendMessage(req);
    }

    /**
     * All six search arguments are checked before any parameter is added, so a null value stops
     * the call before anything is sent. The Java names map to shorter query keys: minTime goes to
     * "mintime", fromIndex to "from" and numOfRecords to "num".
     */
    @Override
    public List<SearchProfile> findAround(Long appId, String accessToken, Double longitude, Double latitude, Long minTime, Double distance, Integer fromIndex,
            Integer numOfRecords) throws ZaloSdkException, Exception {
        HttpGet req = ZaloSdkHelper.buildRequest(appId, accessToken, "find", "game");

        ValidateFunc.checkNotNull(longitude, "Longitude can't be null", false);
        ValidateFunc.checkNotNull(latitude, "Latitude can't be null", false);
        ValidateFunc.checkNotNull(minTime, "Min time can't be null", false);
        ValidateFunc.checkNotNull(distance, "Distance can't be null", false);
        ValidateFunc.checkNotNull(fromIndex, "From value can't be null", false);
        ValidateFunc.checkNotNull(numOfRecords, "NumOfRecords can't be null, it must be greater than 0", true);

        // Doubles are written in Double.toString form, so 105.85 is sent as "105.85".
        ZaloSdkHelper.addParamsHttpGet(req, "longitude", String.valueOf(longitude));
        ZaloSdkHelper.addParamsHttpGet(req, "latitude", String.valueOf(latitude));
        ZaloSdkHelper.addParamsHttpGet(req, "mintime", String.valueOf(minTime));
        ZaloSdkHelper.addParamsHttpGet(req, "distance", String.valueOf(distance));
        ZaloSdkHelper.addParamsHttpGet(req, "from", String.valueOf(fromIndex));
        ZaloSdkHelper.addParamsHttpGet(req, "num", String.valueOf(numOfRecords));
        JSONArray jsonArray =  ZaloSdkHelper.sendQueryArray(req);
        // A null array from sendQueryArray turns into an empty list, so callers get a list either
        // way.
        List<SearchProfile> res = convertJSONObjectToSearchProfile(jsonArray);
        
        return res;
    }

    /**
     * Pages through the friends board with "from" and "num"; only these two are checked here, on
     * top of whatever buildRequest checks.
     */
    @Override
    public List<LeaderBoardShortProfile> getFriendLeaderBoard(Long appId, String accessToken, Integer fromIndex, Integer numOfRecords) throws ZaloSdkException,
            Exception {
        HttpGet req = ZaloSdkHelper.buildRequest(appId, accessToken, "getboard", "game");

        ValidateFunc.checkNotNull(fromIndex, "From value can't be null", false);
        ValidateFunc.checkNotNull(numOfRecords, "NumOfRecords can't be null, it must be greater than 0", true);

        ZaloSdkHelper.addParamsHttpGet(req, "from", String.valueOf(fromIndex));
        ZaloSdkHelper.addParamsHttpGet(req, "num", String.valueOf(numOfRecords));
        JSONArray jsonArray =  ZaloSdkHelper.sendQueryArray(req);
        List<LeaderBoardShortProfile> res = convertJSONObjectToLeaderBoardShortProfile(jsonArray);
        
        return res;
    }

    /**
     * Sends no parameters beyond those set by buildRequest. A null response object gives back a
     * profile with no fields set rather than null.
     */
    @Override
    public GamerStandardProfile getGamerInfo(Long appId, String accessToken) throws ZaloSdkException, Exception {
        HttpGet req = ZaloSdkHelper.buildRequest(appId, accessToken, "gamerinfo", "game");
        JSONObject jsonReponse =  ZaloSdkHelper.sendQuery(req);
        GamerStandardProfile res = convertJSONObjectToLeaderBoardStdProfile(jsonReponse);
        
        return res;
    }

    /**
     * Returns a new list in the same order as the array; it is empty when the array is null or has
     * no elements. Each element is cast to JSONObject, so an element that is not an object throws
     * ClassCastException.
     */
    private List<SearchProfile> convertJSONObjectToSearchProfile(JSONArray jsonArray) throws ParseException {
        List<SearchProfile> res = new ArrayList<SearchProfile>();

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonProfile = (JSONObject) jsonArray.get(i);
                SearchProfile searchProfile = new SearchProfile();
                // A key missing from the object reads as null through get; what that becomes is
                // decided by the ZaloSdkHelper parse method.
                searchProfile.setUserId(ZaloSdkHelper.parseLong(jsonProfile.get("userId")));
                searchProfile.setTime(ZaloSdkHelper.parseLong(jsonProfile.get("time")));
                searchProfile.setDistance(ZaloSdkHelper.parseDouble(jsonProfile.get("distance")));
                searchProfile.setAvartar(ZaloSdkHelper.parseString(jsonProfile.get("avatar")));
                searchProfile.setDisplayName(ZaloSdkHelper.parseString(jsonProfile.get("displayName")));
                // The "userGender" code is parsed to an int first, then mapped to the enum.
                searchProfile.setUserGender(getUserGender(ZaloSdkHelper.parseInt(jsonProfile.get("userGender"))));

                res.add(searchProfile);
            }
        }

        return res;
    }

    /**
     * Follows the same rules as the search converter and also reads "score" and "rank" as longs.
     */
    private List<LeaderBoardShortProfile> convertJSONObjectToLeaderBoardShortProfile(JSONArray jsonArray) throws ParseException {
        List<LeaderBoardShortProfile> res = new ArrayList<LeaderBoardShortProfile>();

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonProfile = (JSONObject) jsonArray.get(i);
                LeaderBoardShortProfile leaderBoardProfile = new LeaderBoardShortProfile();
                leaderBoardProfile.setUserId(ZaloSdkHelper.parseLong(jsonProfile.get("userId")));
                leaderBoardProfile.setScore(ZaloSdkHelper.parseLong(jsonProfile.get("score")));
                leaderBoardProfile.setRank(ZaloSdkHelper.parseLong(jsonProfile.get("rank")));
                leaderBoardProfile.setTime(ZaloSdkHelper.parseLong(jsonProfile.get("time")));
                leaderBoardProfile.setAvartar(ZaloSdkHelper.parseString(jsonProfile.get("avatar")));
                leaderBoardProfile.setDisplayName(ZaloSdkHelper.parseString(jsonProfile.get("displayName")));
                leaderBoardProfile.setUserGender(getUserGender(ZaloSdkHelper.parseInt(jsonProfile.get("userGender"))));

                res.add(leaderBoardProfile);
            }
        }

        return res;
    }

    /**
     * Reads the same fields as a leaderboard entry plus "birthDate" as an int. If the object is
     * null, the returned profile keeps its default field values.
     */
    private GamerStandardProfile convertJSONObjectToLeaderBoardStdProfile(JSONObject jsonObject) throws ParseException {
        GamerStandardProfile res = new GamerStandardProfile();

        if (jsonObject != null) {
            res.setUserId(ZaloSdkHelper.parseLong(jsonObject.get("userId")));
            res.setScore(ZaloSdkHelper.parseLong(jsonObject.get("score")));
            res.setRank(ZaloSdkHelper.parseLong(jsonObject.get("rank")));
            res.setTime(ZaloSdkHelper.parseLong(jsonObject.get("time")));
            res.setAvartar(ZaloSdkHelper.parseString(jsonObject.get("avatar")));
            res.setDisplayName(ZaloSdkHelper.parseString(jsonObject.get("displayName")));
            res.setUserGender(getUserGender(ZaloSdkHelper.parseInt(jsonObject.get("userGender"))));
            res.setBirthDate(ZaloSdkHelper.parseInt(jsonObject.get("birthDate")));
        }

        return res;
    }

    /**
     * Codes 0 to 3 map to Undef, Male, Female and Other. Any other code, such as 7 or -1, falls to
     * the default branch and also becomes Other, the same as 3.
     */
    private Common.ZPUserGender getUserGender(int gender) {
        switch (gender) {
        case 0:
            return Common.ZPUserGender.UGEN_Undef;
        case 1:
            return Common.ZPUserGender.UGEN_Male;
        case 2:
            return Common.ZPUserGender.UGEN_Female;
        case 3:
            return Common.ZPUserGender.UGEN_Other;
        default:
            return Common.ZPUserGender.UGEN_Other;
        }

    }

}
