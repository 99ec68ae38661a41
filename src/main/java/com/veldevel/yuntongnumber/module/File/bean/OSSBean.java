/*
 * Holds an access key pair, endpoint, bucket name, security token and expiration, all as strings.
 */
package com.veldevel.yuntongnumber.module.File.bean;

public class OSSBean {
    public String accessKeyId;
    public String accessKeySecret;
    public String endpoint;
    public String bucketName;
    public String securityToken;
    public String expiration;
}
