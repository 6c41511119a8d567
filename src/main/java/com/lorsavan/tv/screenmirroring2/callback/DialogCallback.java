/*
 * Supplies a no-op handler for each dialog event (device pick, confirm and cancel, feedback and
 * help submission, permission answers, download, web cast, delete, back, disconnect, radio
 * choice). A dialog takes an instance and calls the handler matching the user's action, so a
 * caller subclasses this and overrides only the events it cares about. Nothing happens for an
 * event left unoverridden.
 */
package com.lorsavan.tv.screenmirroring2.callback;

import com.connectsdk.device.ConnectableDevice;

public class DialogCallback {


    public void onClickDevice(ConnectableDevice device) {

    }

    //--------these functions are empty defaults, dialogs override the ones they need


    public void onOk(String name) {

    }
    public void onOk(String name, String url) {

    }

    public void onCancel() {

    }

    public void onFeedback() {

    }

    public void onHelp() {

    }

    public void onSubmit(String feedback) {

    }

    public void onSubmit(String device, String help) {

    }

    public void onExit() {

    }

    public void onAllow() {

    }

    public void onDenny() {

    }

    public void onSuccess() {

    }

    public void onDownload() {

    }

    public void onNotNow(){

    }

    public void onYes() {

    }

    public void onNo() {

    }

    public void onWeb() {

    }

    public void onWebBrowserCast() {

    }


    public void onClickDelete() {

    }

    public void onOpenFrom() {

    }

    public void onBack() {

    }

    public void onDisconnect(){

    }

    public void onOk(){

    }

    /**
     * Receives the chosen radio option as a plain int; its meaning is set by whichever dialog
     * calls it.
     */
    public void onClickRb(int rb) {

    }
}
