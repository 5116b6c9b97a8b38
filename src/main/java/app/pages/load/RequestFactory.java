/*
 * Turns a five-argument callback into a navigation step. The kind chosen at construction picks
 * which destination to build. apply casts the five untyped arguments to that destination's
 * parameter types, builds it and hands it to the stored NavController. Each destination expects
 * its own argument order, so a caller must pass values that match its kind. A wrong type fails
 * with ClassCastException, and a null unboxed into a boolean or long fails with
 * NullPointerException.
 */
package app.pages.load;

import app.auth.ui.DiseaseOnsetPrediction;
import app.auth.ui.HealthCheckDetail;
import app.auth.ui.HealthCheckEdit;
import app.auth.ui.HealthCheckGraph;
import app.auth.ui.HealthCheckTotalResult;
import app.functions2.Transform5;
import app.medicine.PrescriptionDetail;
import app.brarador.BraraDorDetails;

import raldenex.RaldeNexDetail;
import raldenex.RaldeNexEdit;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavController;

import base.Unit;

public final class RequestFactory implements Transform5 {
    /**
     * Selects the branch in apply: 0 through 8 each have a case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Stored once; every branch navigates through this controller.
     */
    public final NavController dispatcher;

    public RequestFactory(NavController navController, int n) {
        this.kind = n;
        this.dispatcher = navController;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3, Object p4, Object p5) {
        // Arguments are read by position for each kind. For example, kind 0 expects (String url,
        // String title, Boolean, Long, Boolean), while kind 6 expects (Long, Long, String,
        // Boolean, Boolean).
        switch (this.kind) {
            case 0:
                String url = (String) p1;
                String title = (String) p2;
                boolean flag = ((Boolean) p3).booleanValue();
                long healthCheckVersionNo = ((Long) p4).longValue();
                boolean flag2 = ((Boolean) p5).booleanValue();
                // Rejects a null url before the destination is built, so nothing navigates; the
                // title may be null.
                Intrinsics.checkNotNullParameter(url, "url");
                MessageWindowOpenWebView openWebView = new MessageWindowOpenWebView(healthCheckVersionNo, url, title, flag, flag2);
                // Each branch passes the same trailing arguments, null and 6, so only the
                // destination differs between kinds.
                NavController.navigate$default(this.dispatcher, openWebView, null, 6);
                break;
            case 1:
                String url2 = (String) p1;
                String userName = (String) p2;
                boolean flag3 = ((Boolean) p3).booleanValue();
                String installedBundles = (String) p4;
                boolean shouldRemoveBgImage = ((Boolean) p5).booleanValue();
                Intrinsics.checkNotNullParameter(url2, "url");
                // The fourth argument goes through String.valueOf, so a null there reaches the
                // destination as the text "null" rather than null; cases 2 to 5 do the same.
                RaldeNexEdit raldeNexEdit = new RaldeNexEdit(url2, userName, String.valueOf(installedBundles), flag3, shouldRemoveBgImage);
                NavController.navigate$default(this.dispatcher, raldeNexEdit, null, 6);
                break;
            case 2:
                String url3 = (String) p1;
                String availableVersion = (String) p2;
                boolean flag4 = ((Boolean) p3).booleanValue();
                String target = (String) p4;
                boolean flag5 = ((Boolean) p5).booleanValue();
                Intrinsics.checkNotNullParameter(url3, "url");
                HealthCheckEdit healthCheckEdit = new HealthCheckEdit(url3, availableVersion, String.valueOf(target), flag4, flag5);
                NavController.navigate$default(this.dispatcher, healthCheckEdit, null, 6);
                break;
            case 3:
                String url4 = (String) p1;
                String installedBundleId = (String) p2;
                boolean flag6 = ((Boolean) p3).booleanValue();
                String userName2 = (String) p4;
                boolean flag7 = ((Boolean) p5).booleanValue();
                Intrinsics.checkNotNullParameter(url4, "url");
                DiseaseOnsetPrediction diseaseOnset = new DiseaseOnsetPrediction(url4, installedBundleId, String.valueOf(userName2), flag6, flag7);
                NavController.navigate$default(this.dispatcher, diseaseOnset, null, 6);
                break;
            case 4:
                String url5 = (String) p1;
                String userName3 = (String) p2;
                boolean flag8 = ((Boolean) p3).booleanValue();
                String email = (String) p4;
                boolean showImages = ((Boolean) p5).booleanValue();
                Intrinsics.checkNotNullParameter(url5, "url");
                HealthCheckGraph healthCheckGraph = new HealthCheckGraph(url5, userName3, String.valueOf(email), flag8, showImages);
                NavController.navigate$default(this.dispatcher, healthCheckGraph, null, 6);
                break;
            case 5:
                String url6 = (String) p1;
                String resourceName = (String) p2;
                boolean flag9 = ((Boolean) p3).booleanValue();
                String source = (String) p4;
                boolean showAiControls = ((Boolean) p5).booleanValue();
                Intrinsics.checkNotNullParameter(url6, "url");
                HealthCheckTotalResult healthCheckTotalResult = new HealthCheckTotalResult(url6, resourceName, String.valueOf(source), flag9, showAiControls);
                NavController.navigate$default(this.dispatcher, healthCheckTotalResult, null, 6);
                break;
            case 6:
                // Unlike the url-based cases, drugId is unboxed at once, so a null first argument
                // fails here; patientId stays a nullable Long.
                long drugId = ((Long) p1).longValue();
                Long patientId = (Long) p2;
                String paralleledUserName = (String) p3;
                boolean flag10 = ((Boolean) p4).booleanValue();
                boolean flag11 = ((Boolean) p5).booleanValue();
                PrescriptionDetail prescriptionDetail = new PrescriptionDetail(drugId, patientId, paralleledUserName, flag10, flag11);
                NavController.navigate$default(this.dispatcher, prescriptionDetail, null, 6);
                break;
            case 7:
                String url7 = (String) p1;
                String stageId = (String) p2;
                boolean fromHome = ((Boolean) p3).booleanValue();
                // Here p4 is read as a nullable Long, not as a String as in cases 1 to 5.
                Long userId = (Long) p4;
                boolean forceNoStorableCredential = ((Boolean) p5).booleanValue();
                Intrinsics.checkNotNullParameter(url7, "url");
                RaldeNexDetail raldeNexDetail = new RaldeNexDetail(url7, stageId, fromHome, userId, forceNoStorableCredential);
                NavController.navigate$default(this.dispatcher, raldeNexDetail, null, 6);
                break;
            case 8:
                Long hpId = (Long) p1;
                String code = (String) p2;
                Long latestCkd = (Long) p3;
                String newCkd = (String) p4;
                boolean fromSearch = ((Boolean) p5).booleanValue();
                // The only null check in this case is on the fourth argument; hpId, code and
                // latestCkd may be null.
                Intrinsics.checkNotNullParameter(newCkd, "familyType");
                BraraDorDetails braraDor = new BraraDorDetails(hpId, code, latestCkd, newCkd, fromSearch);
                NavController.navigate$default(this.dispatcher, braraDor, null, 6);
                break;
            default:
                // Reached for any kind outside 0 to 8; builds a HealthCheckDetail from a url, a
                // title, a boolean, a nullable Long and a boolean.
                String url8 = (String) p1;
                String pageTitle = (String) p2;
                boolean sensorControlMode = ((Boolean) p3).booleanValue();
                Long versionNo = (Long) p4;
                boolean showMyPageLinks = ((Boolean) p5).booleanValue();
                Intrinsics.checkNotNullParameter(url8, "url");
                HealthCheckDetail healthCheckDetail = new HealthCheckDetail(url8, pageTitle, sensorControlMode, versionNo, showMyPageLinks);
                NavController.navigate$default(this.dispatcher, healthCheckDetail, null, 6);
                break;
        }
        // Navigation happens as a side effect; the return value carries no result.
        return Unit.INSTANCE;
    }
}
