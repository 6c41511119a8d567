// Stand-in for vimeoextractor.OnVimeoExtractionListener (JitPack, not on Maven Central), because
// Vimeo's servers can't be had here.
package vimeoextractor;

public interface OnVimeoExtractionListener {
    void onSuccess(VimeoVideo video);

    void onFailure(Throwable throwable);
}
