package com.quadeno.zalosdk.service;

import com.quadeno.zalosdk.entity.GamerStandardProfile;
import com.quadeno.zalosdk.entity.LeaderBoardShortProfile;
import com.quadeno.zalosdk.entity.SearchProfile;
import com.quadeno.zalosdk.exceptions.ZaloSdkException;

import java.util.List;

/**
* Define APIs to interact with zalo graph
*/
public interface ZaloGameCenterService {
    /**
     * Submit point to Zalo Graph
     * 
     * @param appId The id of registered application
     * @param accessToken Token of user
     * @param score The value need to submit, must be greater than 0
     * @param submitTime The time to submit point
     * @return Integer
     * @throws ZaloSdkException
     * @throws Exception
     * @deprecated please use {@link #submitScore(Long, String, Long)} instead
     */
    @Deprecated
    Integer submitScore(Long appId, String accessToken, Long score, Long submitTime) throws ZaloSdkException, Exception;
    /**
     * Submit point to Zalo Graph
     * 
     * @param appId The id of registered application
     * @param accessToken Token of user
     * @param score The value need to submit, must be greater than 0
     * @return Integer
     * @throws ZaloSdkException
     * @throws Exception
     */
    Integer submitScore(Long appId, String accessToken, Long score) throws ZaloSdkException, Exception;
    /**
     * Find users around a destination place
     * 
     * @param appId The id of registered application
     * @param accessToken Token of user
     * @param longitude The longitude of the destination place
     * @param latitude The latitude of the destination place
     * @param minTime The check-in time. User must check-in in this time stamp
     * @param distance The distance user in seek
     * @param fromIndex Define the start index in list
     * @param numOfRecords The number of records in a request
     * @return List of {@link SearchProfile}
     * @throws ZaloSdkException
     * @throws Exception
     */
    List<SearchProfile> findAround(Long appId, String accessToken, Double longitude,Double latitude, Long minTime, Double distance,
            Integer fromIndex, Integer numOfRecords) throws ZaloSdkException, Exception;
    /**
     * Fetching score board from registering application friends who have played the game
     * 
     * @param appId The id of registered application
     * @param accessToken Token of user
     * @param fromIndex Define the start index in list
     * @param numOfRecords The number of records in a request
     * @return List of {@link LeaderBoardShortProfile}
     * @throws ZaloSdkException
     * @throws Exception
     */
    List<LeaderBoardShortProfile> getFriendLeaderBoard(Long appId, String accessToken, Integer fromIndex, Integer numOfRecords) throws ZaloSdkException,
            Exception;
    /**
     * Fetching information of user in leaderboard
     * 
     * @param appId The id of registered application
     * @param accessToken Token of user
     * @return {@link GamerStandardProfile}
     * @throws ZaloSdkException
     * @throws Exception
     */
    GamerStandardProfile getGamerInfo(Long appId, String accessToken) throws ZaloSdkException, Exception;
}
