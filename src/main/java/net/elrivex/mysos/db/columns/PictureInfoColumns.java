/*
 * Column names for the picture_info table, where one row groups up to five attachments. Each slot
 * n from 1 to 5 has its own picture id, comment, size, original, thumbnail, type and PDF path
 * columns, so a sixth attachment would need new columns rather than a new row. The row also
 * carries owner, hospital flag and name, department, date and category fields.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

/**
 * Project : Medical care record.
 * Overview : medical care record picture info DB colums.
 */

public interface PictureInfoColumns extends BaseColumns {

    //マイカルテ
    String TABLE_NAME = "picture_info";
    String USER_ID = "user_id";
    String ID = "id"; // YYYYMMDD + CATEGORY + {0,1}
    String PICTURE_INFO_TYPE = "picture_info_type"; // 0.CT/MRI, 1.レントゲン, 2.心電図, 3.記録
    /**
     * The stored name is camelCase hospitalFlg, unlike the snake_case names around it.
     */
    String HOSPITAL_FLG = "hospitalFlg"; // 0.登録済み, 1.未登録
    String HOSPITAL_NAME = "hospital_name";
    String DEPARTMENT = "department";
    String DATE = "date";
    String PICTURE_ID_1 = "picture_id_1";
    String COMMENT_1 = "comment_1";
    String SIZE_1 = "size_1";
    String PICTURE_ORIGINAL_1 = "picture_original_1";
    String PICTURE_THUMBNAIL_1 = "picture_thumbnail_1";
    String PICTURE_TYPE_1 = "picture_type_1";  //0 画像 1 pdf
    /**
     * The stored column names for all five PDF paths start with pdt_, not pdf_, so SQL written by
     * hand must use these constants or that spelling.
     */
    String PDF_FILE_PATH_1 = "pdt_file_path_1";

    String PICTURE_ID_2 = "picture_id_2";
    String COMMENT_2 = "comment_2";
    String SIZE_2 = "size_2";
    String PICTURE_ORIGINAL_2 = "picture_original_2";
    String PICTURE_THUMBNAIL_2 = "picture_thumbnail_2";
    String PICTURE_TYPE_2 = "picture_type_2";  //0 画像 1 pdf
    String PDF_FILE_PATH_2 = "pdt_file_path_2";

    String PICTURE_ID_3 = "picture_id_3";
    String COMMENT_3 = "comment_3";
    String SIZE_3 = "size_3";
    String PICTURE_ORIGINAL_3 = "picture_original_3";
    String PICTURE_THUMBNAIL_3 = "picture_thumbnail_3";
    String PICTURE_TYPE_3 = "picture_type_3";  //0 画像 1 pdf
    String PDF_FILE_PATH_3 = "pdt_file_path_3";

    String PICTURE_ID_4 = "picture_id_4";
    String COMMENT_4 = "comment_4";
    String SIZE_4 = "size_4";
    String PICTURE_ORIGINAL_4 = "picture_original_4";
    String PICTURE_THUMBNAIL_4 = "picture_thumbnail_4";
    String PICTURE_TYPE_4 = "picture_type_4";  //0 画像 1 pdf
    String PDF_FILE_PATH_4 = "pdt_file_path_4";

    String PICTURE_ID_5 = "picture_id_5";
    String COMMENT_5 = "comment_5";
    String SIZE_5 = "size_5";
    String PICTURE_ORIGINAL_5 = "picture_original_5";
    String PICTURE_THUMBNAIL_5 = "picture_thumbnail_5";
    String PICTURE_TYPE_5 = "picture_type_5";  //0 画像 1 pdf
    String PDF_FILE_PATH_5 = "pdt_file_path_5";

    /**
     * A column on its own, although the comment on ID shows the category is also part of the id
     * value.
     */
    String CATEGORY = "category";
}
