/*
 * Resumes DiaryRepository.buildDiaryFiles: on each resume, q records the incoming value, sets the
 * sign bit of label and calls buildDiaryFiles again with a null first argument and itself. It
 * returns that call's value unchanged.
 */
package app.coroutine;

import app.files.FileSet;
import java.io.File;
import java.util.List;
import sm.c_2;

public final class ResumeBuildDiaryFiles extends c_2 {
    /**
     * q sets only the sign bit here. Lower bits are left as they were.
     */
    public int label;
    public List files;
    public FileSet request;
    public String brand;
    public String model;
    public String email;
    public String entryDate;
    public String lastEntry;
    public String message;
    public File file;
    public File secondFile;
    public int age;
    public Object result;
    public final DiaryRepository diaryRepository;

    public ResumeBuildDiaryFiles(DiaryRepository diaryRepository, c_2 completion) {
        super(completion);
        this.diaryRepository = diaryRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.diaryRepository.buildDiaryFiles(null, this);
    }
}
