/*
 * Parses an examination JSON response with Gson on a background thread and stores it through
 * ExaminationDao. It returns 0 on success, 1 if either insert fails, and 2 when the response has
 * no courses and nothing is stored. Existing tables are erased first, but only while the
 * team-ID-authenticated preference is set. That flag is cleared afterwards. onPostExecute hands
 * the code to the listener.
 */
package net.elrivex.mysos.task;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.db.dao.ExaminationDao;
import net.elrivex.mysos.dto.clinic.ExaminationDto;
import net.elrivex.mysos.dto.clinic.ExaminationListDBDto;
import net.elrivex.mysos.listener.ExaminationDBListener;
import net.elrivex.mysos.util.PreferenceUtil;

public class ExaminationDBTask extends AsyncTask<Void, Void, Integer> {

	private Context context;
	private String response;
	private ExaminationDBListener listener;

	public ExaminationDBTask(Context context, String response, ExaminationDBListener listener) {
		this.context = context;
		this.response = response;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Integer doInBackground(Void... params) {
		Gson gson = new Gson();
		ExaminationDto mExaminationDto;
		List<ExaminationListDBDto> examinationListDBDto;

		mExaminationDto = gson.fromJson(response, ExaminationDto.class);

		// With courses present, old data may be erased, then list rows and item rows are inserted.
		if(mExaminationDto.course.size() > 0) {
			//テーブル削除
			beforeDataErase();

			//examinationList
			examinationListDBDto = new ArrayList<ExaminationListDBDto>();
			// The loop index is the last constructor argument, so each row keeps its response
			// position. For example, the third course gets 2.
			for (int i=0; i < mExaminationDto.course.size(); i++) {
				examinationListDBDto.add(
						new ExaminationListDBDto(mExaminationDto.course.get(i).clinicid, mExaminationDto.course.get(i).clinicname,
								mExaminationDto.course.get(i).code, mExaminationDto.course.get(i).name,
								mExaminationDto.course.get(i).date, mExaminationDto.course.get(i).age,
								mExaminationDto.course.get(i).totalgrade.grade, mExaminationDto.course.get(i).totalgrade.abnormality,
								mExaminationDto.course.get(i).manualflg, mExaminationDto.course.get(i).mynaflg, i));
			}
			ExaminationDao examinationDao = new ExaminationDao(context.getContentResolver());
			boolean ret1 = examinationDao.addAllExaminationList(examinationListDBDto);
			//examinationItemList
			ExaminationDao examinationDao2 = new ExaminationDao(context.getContentResolver());
			// Item rows are built by the DAO from the raw course list, not from the flattened list
			// DTOs.
			boolean ret2 = examinationDao2.addAllExaminationItemList(mExaminationDto.course);

			// Both inserts always run before this check, so one can succeed while the other fails.
			if(!ret1 || !ret2) {
				return 1;
			}
		} else {
			ExaminationDao examinationDao = new ExaminationDao(context.getContentResolver());
			// An empty course list leaves stored data untouched, and returns 0, unless the DAO
			// finds no list.
			if(examinationDao.getExaminationListByClinicId() == null) {
				beforeDataErase();
				return 2;
			}
		}
		return 0;
	}

	//新しいクリニックのIDが認証されたときはDB消去
	private void beforeDataErase() {
		//テーブル削除
		if(!PreferenceUtil.getTeamIdAuthed(context)) {
			// Without the flag, nothing is erased.
			return;
		}

		ExaminationDao examinationDao = new ExaminationDao(context.getContentResolver());
		examinationDao.removeAllTable();

		// Clearing the flag means later runs keep their data until another authentication sets it
		// again.
		PreferenceUtil.setTeamIdAuthed(context, false);
	}

	@Override
	protected void onPostExecute(Integer result) {
		listener.onFinishDB(result);
	}

}
