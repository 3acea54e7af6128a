/*
 * Uploads an image or voice file to the page/upload endpoint and returns the id from the server's
 * JSON reply. Local-path calls go straight to uploadMedia with the type "image" or "voice". URL
 * calls first download the content into a temporary file, upload it the same way and then delete
 * the file. uploadMedia sends a multipart POST carrying the file, the type, the page id, a
 * timestamp and a mac over the page id, timestamp and secret key.
 */
package com.quadeno.zalosdk.service;

import com.quadeno.zalosdk.common.Common;
import com.quadeno.zalosdk.common.ZaloSdkHelper;
import com.quadeno.zalosdk.exceptions.ZaloSdkException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * This class use to upload file{jpg,png,gif as format png image} 
 * or voice{mp3}
 *
 */
public class ZaloUploadServiceImpl implements ZaloUploadService {

    private final String pageId;
    private final String secretKey;

    public ZaloUploadServiceImpl(String pageId, String secretKey) {
        this.pageId = pageId;
        this.secretKey = secretKey;
    }

    /**
     * Upload image
     *
     * @param path
     * @return imageid
     * @throws com.quadeno.zalosdk.exceptions.ZaloSdkException
     */
    @Override
    public String uploadImage(String path) throws ZaloSdkException, Exception {
        return uploadMedia(path, "image");
    }

    /**
     * Upload Voice
     *
     * @param path
     * @return voice id
     * @throws ZaloSdkException
     */
    @Override
    public String uploadVoice(String path) throws ZaloSdkException, Exception {
        return uploadMedia(path, "voice");
    }

    @Override
    public String uploadImageByURL(String imageURL) throws ZaloSdkException, Exception {
        return uploadMediaByURL(imageURL, "image");
    }

    @Override
    public String uploadVoiceByURL(String voiceURL) throws ZaloSdkException, Exception {
        return uploadMediaByURL(voiceURL, "voice");
    }

    /**
     * Reads the URL's content into a temporary file and uploads that file as the path forms do.
     */
    private String uploadMediaByURL(String url, String type) throws ZaloSdkException, IOException, ParseException {
        // A null suffix gives the default ".tmp" suffix. The file already exists once created,
        // which is why the copy below needs REPLACE_EXISTING; without it, Files.copy would throw
        // FileAlreadyExistsException.
        File file = File.createTempFile("upload", null);
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return uploadMedia(file.getPath(), type);
        } finally {
            // Runs whether the download, the copy or the upload fails or succeeds, so the
            // temporary file is removed on every path. The boolean returned by delete is ignored.
            file.delete();
        }
    }

    /**
     * Upload image or voice
     *
     * @param path
     * @param type{image|voice}
     * @return String id of object
     */
    @SuppressWarnings("deprecation")
    private String uploadMedia(String path, String type) throws ZaloSdkException, IOException, ParseException {
        // A new client is made per upload. Its connection manager is shut down in the finally
        // block below on every exit.
        HttpClient httpclient = new DefaultHttpClient();
        httpclient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
        HttpPost httppost = new HttpPost(Common.DOMAIN + "page/upload");

        File file = new File(path);
        MultipartEntity mpEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
        ContentBody cbFile = new FileBody(file);

        mpEntity.addPart("upload", cbFile);
        // The act part carries the type string ("image" or "voice"); the upload part carries the
        // file bytes.
        mpEntity.addPart("act", new StringBody(type));
        mpEntity.addPart("pageid", new StringBody(pageId));

        // Unlike the GET services, this mac covers only the page id, timestamp and secret key, not
        // the file or the type.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String[] lstParams = {pageId, timeStamp, secretKey};
        String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
        
        mpEntity.addPart("timestamp", new StringBody(timeStamp));
        mpEntity.addPart("mac", new StringBody(mac));

        httppost.setEntity(mpEntity);
        ResponseHandler<String> handler = new BasicResponseHandler();        
        try {
            HttpResponse response = httpclient.execute(httppost);
            // BasicResponseHandler throws HttpResponseException, an IOException, for status codes
            // of 300 and above, so such replies reach the IOException clause.
            String body = handler.handleResponse(response);
            //hande body --> return to client
            JSONParser parser = new JSONParser();
            JSONObject jsonObj = (JSONObject) parser.parse(body);
            Integer error = Integer.parseInt(jsonObj.get("error").toString());
            // Negative codes are failures. For example, error -1 with a message gives a
            // ZaloSdkException with code -1 and that message. Zero or positive codes take the
            // result branch.
            if (error < 0) {
                //exception
                ZaloSdkException zaloSdkExcep = new ZaloSdkException();
                zaloSdkExcep.setErrorCode(error);
                if (jsonObj.containsKey("message")) {
                    zaloSdkExcep.setMessage(jsonObj.get("message").toString());
                }
                throw zaloSdkExcep;
            } else {
                Object temp = jsonObj.get("result");
                // A missing or empty result returns "" rather than null.
                if (temp == null || temp.toString().isEmpty()) {
                    return "";
                } else {
                    return temp.toString();
                }
            }
        } catch (ZaloSdkException ex) {
            // Each catch rethrows unchanged, and the finally block then shuts the client down.
            throw ex;
        } catch (IOException e) {
            throw e;
        } catch (ParseException ex) {
            throw ex;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
    }
}
