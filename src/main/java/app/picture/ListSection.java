/*
 * Builds the content of the image registration screen from one ImageRegisterUiState and a fixed
 * set of callbacks. With kind 0, e works as a lazy-list item body: it turns the state into display
 * strings, an add-image flag and four optional error texts, then hands them to
 * RecordScreensKt.RecordFormFields. With kind 1, e receives padding values: it builds a box around
 * h5_2.a while isLoading is set, and otherwise calls RecordScreensKt.RecordForm with a padded
 * modifier and the whole state. The two constructors take the same values and differ only in the
 * order of the first two and the kind they set.
 */
package app.picture;

import android.content.Context;

import app.common.DefaultAction;
import app.editing.TextItem;
import app.editing.ValidationMessage;
import app.errors.ErrorFactory;
import app.health.PictureCategory;

import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import cn.k;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.sync4.h5_2;

import y1.b2_2;
import y1.n1_2;
import y1.o2_2;

public final class ListSection
implements bn.f_2 {
	public final int kind;
	public final Context context;
	public final ImageRegisterUiState state;
	public final bn.a_2 onDateClick;
	public final bn.a_2 onCategoryClick;
	public final bn.a_2 onAddImageClick;
	public final bn.c_2 onHospitalChange;
	public final bn.c_2 onImageRemove;
	public final bn.a_2 onSubmit;
	public final bn.e_2 onImagePreview;
	public final bn.c_2 onImageSelect;

	public ListSection(Context context, ImageRegisterUiState state, bn.a_2 onDateClick, bn.a_2 onCategoryClick, bn.a_2 onAddImageClick, bn.c_2 onHospitalChange, bn.c_2 onImageRemove, bn.a_2 onSubmit, bn.e_2 onImagePreview, bn.c_2 onImageSelect) {
		this.kind = 0;
		this.context = context;
		this.state = state;
		this.onDateClick = onDateClick;
		this.onCategoryClick = onCategoryClick;
		this.onAddImageClick = onAddImageClick;
		this.onHospitalChange = onHospitalChange;
		this.onImageRemove = onImageRemove;
		this.onSubmit = onSubmit;
		this.onImagePreview = onImagePreview;
		this.onImageSelect = onImageSelect;
	}

	@Override
	public final Object e(Object obj, Object obj2, Object obj3) {
		mm.b0_2 unit = mm.b0_2.a;
		switch (this.kind) {
			case 0: {
				a2.d_2 itemScope = (a2.d_2) obj;
				v_2 composer = (v_2) obj2;
				int intValue = ((Number) obj3).intValue();
				k.e(itemScope, "$this$item");
				// The body runs only when composer.R returns true for these bits. Its second
				// argument is false when (intValue & 17) equals 16 and true otherwise. When R
				// returns false, composer.U runs instead.
				if (composer.R(intValue & 1, (intValue & 17) != 16)) {
					ImageRegisterUiState imageRegisterUiState = this.state;
					String dateText = imageRegisterUiState.getDateText();
					ImageItem imageItem = imageRegisterUiState.imageItem;
					TextItem textItem = imageRegisterUiState.hospitalName;
					String string = null;
					// The category name is resolved with the Context read from the composer here.
					// RecordFormFields still receives the context stored in this object.
					Context context = (Context) composer.j(p4.m0_2.b);
					k.e(context, "context");
					PictureCategory pictureCategory = imageRegisterUiState.pictureCategory;
					// A missing category gives an empty string instead of null.
					String string2 = pictureCategory != null ? context.getString(pictureCategory.getStringRes()) : null;
					if (string2 == null) {
						string2 = "";
					}
					String text = textItem.text;
					// A null hospital text also becomes an empty string.
					String string3 = text != null ? text : "";
					List list = imageItem.items;
					boolean isEmpty = list.isEmpty();
					ArrayList visibleItems = imageItem.visibleItems();
					// More images may be added while fewer than five are visible.
					boolean z = isEmpty || visibleItems.size() < 5;
					ValidationMessage validationMessage = imageRegisterUiState.date.errorResult;
					String paintMessage;

					// All four error checks follow this pattern. A null message leaves the text
					// null, and a present message is turned into text by ErrorFactory.errorText
					// with its own integer. The checks run in a fixed order: date, category,
					// hospital, then image.
					if (validationMessage == null) {
						composer.a0(-268805420);
						composer.q(false);
						paintMessage = null;
					}
					else {
						paintMessage = ErrorFactory.errorText(composer, -424313139, validationMessage, composer, false);
					}

					ValidationMessage validationMessage2 = imageRegisterUiState.category.errorResult;
					String paintMessage2;

					if (validationMessage2 == null) {
						composer.a0(-268723084);
						composer.q(false);
						paintMessage2 = null;
					}
					else {
						paintMessage2 = ErrorFactory.errorText(composer, -424310483, validationMessage2, composer, false);
					}

					ValidationMessage validationMessage3 = textItem.errorResult;
					String paintMessage3;
					if (validationMessage3 == null) {
						composer.a0(-268632812);
						composer.q(false);
						paintMessage3 = null;
					}
					else {
						paintMessage3 = ErrorFactory.errorText(composer, -424307571, validationMessage3, composer, false);
					}

					ValidationMessage validationMessage4 = imageItem.errorResult;
					String paintMessage4;
					if (validationMessage4 == null) {
						composer.a0(-268550476);
						composer.q(false);
						// string is null, so this branch also gives null, like the three before
						// it.
						paintMessage4 = string;
					}
					else {
						paintMessage4 = ErrorFactory.errorText(composer, -424304915, validationMessage4, composer, false);
					}

					// The arguments are in the same order DialogContent's kind 0 branch uses, so
					// that class can replay exactly these values.
					RecordScreensKt.RecordFormFields(this.context, dateText, string2, string3, list, this.onDateClick, this.onCategoryClick, this.onAddImageClick, this.onHospitalChange, this.onImageRemove, this.onSubmit, this.onImagePreview, this.onImageSelect, z, paintMessage, paintMessage2, paintMessage3, paintMessage4, composer, 0);
				}

				else {
					composer.U();
				}

				return unit;
			}
			default: {
				n1_2 paddingValues = (n1_2) obj;
				v_2 composer = (v_2) obj2;
				int intValue = ((Number) obj3).intValue();
				k.e(paddingValues, "it");
				// When neither bit 2 nor bit 4 is set, one of them is added based on
				// composer.f(paddingValues): 4 if it returns true, 2 otherwise. For example, an
				// input of 0 becomes 4 or 2 before the check below.
				if ((intValue & 6) == 0) {
					intValue |= composer.f(paddingValues) ? 4 : 2;
				}
				// Masking with 0x13 (19): a result of 18 makes the second argument false, and any
				// other result makes it true.
				if (composer.R(intValue & 1, (intValue & 0x13) != 18)) {
					ImageRegisterUiState imageRegisterUiState = this.state;
					// isLoading alone picks the branch. While it is set, no form callback is
					// passed to anything.
					if (imageRegisterUiState.isLoading) {
						// Centered progress indicator while loading.
						composer.a0(994128586);
						y1.f0_2 boxModifier = b2_2.c;
						m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
						int hashCode = Long.hashCode(composer.T);
						v1_2 localMap = composer.l();
						p3.p_2 modifier = p3.a_2.c(composer, boxModifier);
						o4.h_2.h0.getClass();
						o4.f_2 nodeFactory = o4.g_2.b;
						composer.d0();
						if (composer.S) {
							composer.k(nodeFactory);
						} else {
							composer.n0();
						}
						w_2.D(composer, o4.g_2.f, measurePolicy);
						w_2.D(composer, o4.g_2.e, localMap);
						w_2.u(composer, hashCode, o4.g_2.g);
						w_2.z(composer, o4.g_2.h);
						w_2.D(composer, o4.g_2.d, modifier);
						// h5_2.a receives null, zeros and 63; no value from the state reaches it.
						h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
						composer.q(true);
						composer.q(false);
					} else {
						composer.a0(994345648);
						// The caller's padding values are applied first, then the value from
						// y1.d_2.e(composer), and y1.e_2.u wraps the result.
						p3.p_2 paddedModifier = y1.e_2.A(p3.m_2.b, paddingValues);
						WeakHashMap insetsCache = o2_2.w;
						p3.p_2 contentModifier = y1.e_2.u(y1.e_2.L(paddedModifier, y1.d_2.e(composer).e));
						Object remembered = composer.M();
						// A new DefaultAction(19) is built and handed to composer.k0 only when M
						// returns b3.p_2.a. Otherwise the value M returned is cast and used as the
						// action.
						if (remembered == b3.p_2.a) {
							remembered = new DefaultAction(19);
							composer.k0(remembered);
						}
						bn.a_2 rememberedAction = (bn.a_2) remembered;
						// RecordForm receives false as its third argument and rememberedAction
						// right after onDateClick, ahead of onCategoryClick.
						RecordScreensKt.RecordForm(contentModifier, this.context, false, imageRegisterUiState, this.onDateClick, rememberedAction, this.onCategoryClick, this.onAddImageClick, this.onHospitalChange, this.onImageRemove, this.onSubmit, this.onImagePreview, this.onImageSelect, composer, 196608, 4);
						composer.q(false);
					}
				} else {
					composer.U();
				}
				return unit;
			}
		}
	}

	/**
	 * Takes the same values as the first constructor, with state and context swapped in the
	 * parameter list. Only the kind it sets differs.
	 */
	public ListSection(ImageRegisterUiState state, Context context, bn.a_2 onDateClick, bn.a_2 onCategoryClick, bn.a_2 onAddImageClick, bn.c_2 onHospitalChange, bn.c_2 onImageRemove, bn.a_2 onSubmit, bn.e_2 onImagePreview, bn.c_2 onImageSelect) {
		this.kind = 1;
		this.state = state;
		this.context = context;
		this.onDateClick = onDateClick;
		this.onCategoryClick = onCategoryClick;
		this.onAddImageClick = onAddImageClick;
		this.onHospitalChange = onHospitalChange;
		this.onImageRemove = onImageRemove;
		this.onSubmit = onSubmit;
		this.onImagePreview = onImagePreview;
		this.onImageSelect = onImageSelect;
	}
}
