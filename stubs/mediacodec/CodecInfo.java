// Stand-in for a media codec type that only an unused AdManager constructor names.
package mediacodec;

public final class CodecInfo {
}
