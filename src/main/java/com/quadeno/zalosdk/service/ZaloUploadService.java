package com.quadeno.zalosdk.service;

import com.quadeno.zalosdk.exceptions.ZaloSdkException;

/**
 * this class use to upload file{jpg,png,gif as format png image} 
 * or voice {mp3}
 */
public interface ZaloUploadService {

    /**
     * Upload image
     *
     * @param path
     * @return imageid
     *
     */
    String uploadImage(String path) throws ZaloSdkException,Exception;

    /**
     * Upload Voice
     *
     * @param path
     * @return voice id
     * @throws ZaloSdkException
     * 
     */
    String uploadVoice(String path) throws ZaloSdkException,Exception;

    /**
     * Upload image file by URL.
     * 
     * @param imageURL
     *            image URL path.
     * @return image id.
     * @throws ZaloSdkException
     *             Error from ZaloSDK.
     */
    public String uploadImageByURL(String imageURL) throws ZaloSdkException, Exception;

    /**
     * Upload voice file by URL.
     * 
     * @param voiceURL
     *            audio URL path.
     * @return audio id.
     * @throws ZaloSdkException
     *             Error from ZaloSDK.
     */
    public String uploadVoiceByURL(String voiceURL) throws ZaloSdkException, Exception;
}
