/*
 * Declares the operations a client can invoke on the measurement service. It is an IInterface, so
 * it can be carried over Binder. Most calls identify the app with an AppMetadata, while a few take
 * plain strings instead.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IAppMeasurementService extends IInterface {

    void registerListener(ConditionalProperty listener, AppMetadata metadata);

    void unregisterListener(MeasurementListener listener, AppMetadata metadata);

    byte[] retrieveConfig(String configName, MeasurementListener listener);

    void getSessionData(AppMetadata metadata, TimeWindow window);

    void resetData(AppMetadata metadata);

    void endSession(AppMetadata metadata);

    void startSession(AppMetadata metadata);

    void setDefaultEventParameters(Bundle params, AppMetadata metadata);

    MemberFormViewModel getAppInstanceId(AppMetadata metadata);

    /**
     * getUserProperties names the app only by an appId string in first position, and
     * getConditionalUserProperties does so in third position. queryUserProperties and
     * getUserPropertiesFor take an AppMetadata as their last parameter instead.
     */
    List getUserProperties(String appId, String origin, String name, boolean includeInternal);

    void setUserProperty(UserProperty property, AppMetadata metadata);

    void uploadBatch(AppMetadata metadata);

    void logEventInternal(long timestamp, String origin, String name, String params);

    void getTestResult(AppMetadata metadata, AccountViewModel viewModel, ResultCallback callback);

    List getConditionalUserProperties(String origin, String name, String appId);

    List getUserPropertiesFor(String origin, String name, AppMetadata metadata);

    void disableAnalytics(AppMetadata metadata);

    void enableAnalytics(AppMetadata metadata);

    void initialize(AppMetadata metadata);

    void runDiagnostics(AppMetadata metadata, Bundle params, ConditionalPropertiesCallback callback);

    String getAppInstanceIdString(AppMetadata metadata);

    List queryUserProperties(String origin, String name, boolean includeInternal, AppMetadata metadata);
}
