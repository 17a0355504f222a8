/*
 * Contract for an ad content view that takes an action callback and is configured from a
 * SixElements object.
 */
package progress;

import com.raldador.templatesdk.ad.api.content.SixElements;

import callback.ActionCallback;

public interface AdContentView {

    void setAction(ActionCallback _action);

    void configContent(SixElements _config);

}
