/*
 * String error-code constants declared in an interface, so each field is implicitly public static
 * final and callers can test a code with, for example, ErrorCodes.NO_SUCH_KEY.equals(code) instead
 * of repeating literals. Comparisons are case-sensitive, so a value must match character for
 * character.
 */
package app.storage.net;

/**
 * Error codes definitions
 */
public interface ErrorCodes {
  /**
   * Request-content codes: digest, size and unsupported method.
   */
  String INVALID_DIGEST = "InvalidDigest";
  String ENTITY_TOO_LARGE = "EntityTooLarge";
  String UNIMPLEMENTED = "UnImplemented";
  String METHOD_NOT_ALLOWED = "MethodNotAllowed";
  /**
   * Credential codes, followed by the payload hash check.
   */
  String INVALID_ACCESS_KEY_ID = "InvalidAccessKeyId";
  String INVALID_SECURITY_TOKEN = "InvalidSecurityToken";
  String CONTENT_SHA256_MISMATCH = "ContentSHA256Mismatch";
  /**
   * Throttling codes; TOO_MANY_REQUESTS and CONCURRENCY_UPDATE_OBJECT_LIMIT further down belong to
   * the same family.
   */
  String EXCEED_QPS_LIMIT = "ExceedQPSLimit";
  String EXCEED_RATE_LIMIT = "ExceedRateLimit";
  /**
   * Missing bucket sub-configurations; NO_SUCH_LIFECYCLE_CONFIGURATION and
   * REPLICATION_CONFIGURATION_NOT_FOUND_ERROR appear later.
   */
  String NO_SUCH_CORS_CONFIGURATION = "NoSuchCORSConfiguration";
  String NO_SUCH_MIRROR_CONFIGURATION = "NoSuchMirrorConfiguration";
  String NO_SUCH_WEBSITE_CONFIGURATION = "NoSuchWebsiteConfiguration";
  String MISSING_REQUEST_BODY_ERROR = "MissingRequestBodyError";
  String BUCKET_ALREADY_OWNED_BY_YOU = "BucketAlreadyOwnedByYou";
  /**
   * Bucket policy codes.
   */
  String NO_SUCH_BUCKET_POLICY = "NoSuchBucketPolicy";
  String POLICY_TOO_LARGE = "PolicyTooLarge";
  String MALFORMED_POLICY = "MalformedPolicy";
  String INVALID_KEY = "InvalidKey";
  String MIRROR_FAILED = "MirrorFailed";
  String TIMEOUT = "Timeout";
  /**
   * Append-related codes.
   */
  String OFFSET_NOT_MATCHED = "OffsetNotMatched";
  String NOT_APPENDABLE = "NotAppendable";
  String CONTEXT_CANCELED = "ContextCanceled";
  String INTERNAL_ERROR = "InternalError";
  String TOO_MANY_REQUESTS = "TooManyRequests";
  String CONCURRENCY_UPDATE_OBJECT_LIMIT = "ConcurrencyUpdateObjectLimit";
  /**
   * NOT_FOUND, FORBIDDEN and FOUND share simple names with HttpStatus constants but are Strings
   * here, so a static import on demand of both interfaces makes those names ambiguous at compile
   * time.
   */
  String NOT_FOUND = "NotFound";
  String DUPLICATE_UPLOAD = "DuplicateUpload";
  String FORBIDDEN = "Forbidden";
  String DUPLICATE_OBJECT = "DuplicateObject";
  String NO_SUCH_BUCKET = "NoSuchBucket";
  String INVALID_VERSION_ID = "InvalidVersionId";
  String NO_SUCH_KEY = "NoSuchKey";
  String STORAGE_CLASS_NOT_MATCH = "StorageClassNotMatch";
  /**
   * Upload and part codes, covering upload state and part size.
   */
  String NO_SUCH_UPLOAD = "NoSuchUpload";
  String UPLOAD_STATUS_NOT_UPLOADING = "UploadStatusNotUploading";
  String ACCESS_DENIED = "AccessDenied";
  String PART_SIZE_NOT_MATCH = "PartSizeNotMatch";
  String MALFORMED_ACL_ERROR = "MalformedAclError";
  String NO_UPLOAD_PART = "NoUploadPart";
  String UNEXPECTED_CONTENT = "UnexpectedContent";
  String PARTS_LEN_INVALID = "PartsLenInvalid";
  String INVALID_REQUEST = "InvalidRequest";
  String PART_SIZE_SMALL = "PartSizeSmall";
  String MISSING_SECURITY_HEADER = "MissingSecurityHeader";
  String PREFIX_NOT_NEXT_KEY_PREFIX = "PrefixNotNextKeyPrefix";
  String INVALID_ARGUMENT = "InvalidArgument";
  String INVALID_PART = "InvalidPart";
  String ENTITY_TOO_SMALL = "EntityTooSmall";
  String INVALID_PART_OFFSET = "InvalidPartOffset";
  /**
   * Bucket lifecycle codes such as naming, emptiness and count limits.
   */
  String INVALID_BUCKET_NAME = "InvalidBucketName";
  String MISMATCH_OBJECT = "MismatchObject";
  String BUCKET_NOT_EMPTY = "BucketNotEmpty";
  String UPLOAD_STATUS_MISMATCH = "UploadStatusMismatch";
  String TOO_MANY_BUCKETS = "TooManyBuckets";
  String COMPLETING_STATUS_NO_EXPIRATION = "CompletingStatusNoExpiration";
  String BUCKET_ALREADY_EXISTS = "BucketAlreadyExists";
  String FOUND = "Found";
  String MALFORMED_BODY = "MalformedBody";
  String INVALID_REDIRECT_LOCATION = "InvalidRedirectLocation";
  String NO_SUCH_LIFECYCLE_CONFIGURATION = "NoSuchLifecycleConfiguration";
  String INVALID_OBJECT_STATE = "InvalidObjectState";
  String REPLICATION_CONFIGURATION_NOT_FOUND_ERROR = "ReplicationConfigurationNotFoundError";
  String INVALID_LOCATION_CONSTRAINT = "InvalidLocationConstraint";
  /**
   * Request-signing and request-time codes.
   */
  String AUTHORIZATION_QUERY_PARAMETERS_ERROR = "AuthorizationQueryParametersError";
  String REQUEST_TIME_TOO_SKEWED = "RequestTimeTooSkewed";
  String SIGNATURE_DOES_NOT_MATCH = "SignatureDoesNotMatch";
  String REQUESTED_RANGE_NOT_SATISFIABLE = "Requested Range Not Satisfiable";
  /**
   * Conditional-request and checksum codes.
   */
  String PRECONDITION_FAILED = "PreconditionFailed";
  String BAD_DIGEST = "BadDigest";
}
