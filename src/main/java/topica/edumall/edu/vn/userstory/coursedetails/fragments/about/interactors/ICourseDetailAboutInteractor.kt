/*
 * An empty interface through which CourseDetailAboutPresenter receives its interactor.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.about.interactors

interface ICourseDetailAboutInteractor
