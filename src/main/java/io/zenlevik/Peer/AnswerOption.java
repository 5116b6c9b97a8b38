package io.zenlevik.Peer;

/**
 * Options for MediaConnection.answer. They are handed to the native side as they are; a null
 * object means the defaults.
 */
public class AnswerOption {
}
