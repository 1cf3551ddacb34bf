package model;

/**
 * A notification channel handed to the push service.
 */
public class PushChannel {
}
