package com.quadeno.zalosdk.service;

import com.quadeno.zalosdk.exceptions.ZaloSdkException;

/**
 * Uploads media from a local path or from a URL. The returned String id is what the imageId, imgId
 * and voiceId parameters of ZaloMessageService expect. Callers must handle a plain Exception as
 * well as ZaloSdkException.
 */
public interface ZaloUploadService {

	/**
	 * Upload image file as attachment.
	 * 
	 * @param imagePath
	 *            image path.
	 * @return image id.
	 * @throws ZaloSdkException
	 *             Error from ZaloSDK.
	 */
	public String uploadImage(String imagePath) throws ZaloSdkException, Exception;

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
	 * Upload voice file as attachment.
	 * 
	 * @param voicePath
	 *            voice path.
	 * @return audio id.
	 * @throws ZaloSdkException
	 *             Error from ZaloSDK.
	 */
	public String uploadVoice(String voicePath) throws ZaloSdkException, Exception;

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
