/*
 * Contract for a view change that names its target key and checks its own validity before use.
 */
package app.action;

import android.view.View;

import com.raldador.templatesdk.re.core.Validatable;

public interface Action extends Validatable {

    //应用动作
    void apply(View targetView);
    //获取动作目标key
    String getTarget();

    @Override
    boolean validate();
}
