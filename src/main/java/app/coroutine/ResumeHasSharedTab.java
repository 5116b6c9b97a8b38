/*
 * Saves the resume value, flags label and returns PictureRepository.hasSharedTab's answer for this
 * object as it is.
 */
package app.coroutine;

import sm.c_2;

public final class ResumeHasSharedTab extends c_2 {
    public Object result;
    public int label;
    public final PictureRepository pictureRepository;

    public ResumeHasSharedTab(PictureRepository pictureRepository, c_2 completion) {
        super(completion);
        this.pictureRepository = pictureRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.pictureRepository.hasSharedTab(this);
    }
}
