package action;

/**
 * Receives a sub-action of a component (a link inside it): the component's id and the sub-action.
 */
public interface Action {

    void onAction(Object target, Object action);
}
